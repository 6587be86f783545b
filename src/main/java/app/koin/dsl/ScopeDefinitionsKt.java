package app.koin.dsl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;

import v10.c_2;

public final class ScopeDefinitionsKt {
    /**
     * The BeanDefinition's existing bound classes are combined with the new ones. Each new class
     * then gets its own key, registered against the same definition holder.
     */
    public static final c_2<?> bindClasses(c_2<?> definitionContext, uv.c_2<?>[] classes) {
        Intrinsics.checkNotNullParameter(definitionContext, "<this>");
        Intrinsics.checkNotNullParameter(classes, "classes");
        BeanDefinition<?> definition = definitionContext.a().f();
        definition.h(CollectionsKt.plus(definition.f(), classes));
        for (uv.c_2<?> clazz : classes) {
            String key = v10.a_2.a(clazz, definitionContext.a().f().d(), definitionContext.a().f().e());
            definitionContext.b().j(key, definitionContext.a());
        }
        // Returns the context it was given so calls can be chained.
        return definitionContext;
    }
}
