/*
 * Builds a map of form field values from FormArguments. Nine fixed entries are filled from the
 * object returned by b() and its nested a() value. The entries that elements.AddressMapper
 * produces from the params returned by d() are then merged over them. Each call reads the
 * arguments again and returns a new map.
 */
package billing;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class BillingFieldMapper {

    /**
     * This is a Kotlin extension on FormArguments, so the null check names the receiver "<this>"
     * and throws if it is null.
     */
    public static final Map<IdentifierSpec, String> billingFieldValues(FormArguments formArguments) {
        Map payment;
        Pair[] billingFields;
        Intrinsics.checkNotNullParameter(formArguments, "<this>");
        PaymentMethodCreateParams params = formArguments.d();

        // With no params, or when the address mapping gives null, MapsKt.emptyMap() is used in place of the
        // mapped values.
        if (params == null || (payment = elements.AddressMapper.toFormValues(params.E0())) == null) {
            payment = MapsKt.emptyMap();
        }

        Map billingFieldValues = payment;

        // Each value is null when b() returns null, and the last six are also null when b().a()
        // returns null. A key with a null value is still added to the map rather than left out.
        // With b() null and no params, every value in the result is null.
        billingFields = new Pair[]{
                TuplesKt.to(IdentifierSpec.Companion.p(),
                        (formArguments.b() != null ? formArguments.b().c() : null)),
                TuplesKt.to(IdentifierSpec.Companion.m(),
                        (formArguments.b() != null ? formArguments.b().b() : null)),
                TuplesKt.to(IdentifierSpec.Companion.r(),
                        (formArguments.b() != null ? formArguments.b().d() : null)),
                TuplesKt.to(IdentifierSpec.Companion.n(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().c() : null)),
                TuplesKt.to(IdentifierSpec.Companion.o(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().d() : null)),
                TuplesKt.to(IdentifierSpec.Companion.j(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().a() : null)),
                TuplesKt.to(IdentifierSpec.Companion.w(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().g() : null)),
                TuplesKt.to(IdentifierSpec.Companion.k(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().b() : null)),
                TuplesKt.to(IdentifierSpec.Companion.s(),
                        (formArguments.b() != null && formArguments.b().a() != null ? formArguments.b().a().f() : null)
                )
        };
        // MapsKt.plus starts from the fixed pairs and then puts every entry of billingFieldValues,
        // so a key present in both keeps the mapped value. For example, if the fixed pairs give
        // key K null and the address mapping gives K a value, the result holds that value.
        return MapsKt.plus(MapsKt.mapOf(billingFields), billingFieldValues);
    }

}
