package app.koin;

import android.content.ComponentCallbacks;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

public final class ComponentScopeKt {
    public static final Scope getComponentScope(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // Checked in this order: an AndroidScopeComponent's scope, then a KoinScopeComponent's own scope, then the root scope of
        // the component's own container, and only then the global root scope.
        return componentCallbacks instanceof AndroidScopeComponent ? ((AndroidScopeComponent) componentCallbacks).getScope() : componentCallbacks instanceof KoinScopeComponent ? ((KoinScopeComponent) componentCallbacks).getScope() : componentCallbacks instanceof KoinComponent ? ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
