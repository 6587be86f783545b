/*
 * Adds extra types under which an existing Koin definition can be resolved. They are recorded on
 * the definition itself and in its module's lookup index, and the same definition is returned so
 * calls can be chained.
 */
package app.koin.dsl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.KoinDefinition;

import kotlin.reflect.KClass;

public final class ScopeDefinitionsKt {
    public static final KoinDefinition<?> bindClasses(KoinDefinition<?> definitionContext, KClass<?>[] classes) {
        Intrinsics.checkNotNullParameter(definitionContext, "<this>");
        Intrinsics.checkNotNullParameter(classes, "classes");
        BeanDefinition<?> definition = definitionContext.getFactory().getBeanDefinition();
        // The new classes are appended to the existing secondary types rather than replacing them.
        definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), classes));
        for (KClass<?> clazz : classes) {
            // Each class gets its own key built from the class and the definition's qualifier and
            // scope qualifier. saveMapping points every such key at the same factory, so any bound
            // type resolves through it.
            String key = BeanDefinitionKt.indexKey(clazz, definitionContext.getFactory().getBeanDefinition().getQualifier(), definitionContext.getFactory().getBeanDefinition().getScopeQualifier());
            definitionContext.getModule().saveMapping(key, definitionContext.getFactory());
        }
        return definitionContext;
    }
}
