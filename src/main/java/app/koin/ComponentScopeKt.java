package app.koin;

import android.content.ComponentCallbacks;

import component.KoinAccess;
import component.ScopeOwner;

import context.GlobalKoin;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

public final class ComponentScopeKt {
    public static final Scope getComponentScope(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // Checked in this order: a_2's j(), then a ScopeOwner's own scope, then the root scope of
        // the component's own container, and only then the global root scope.
        return componentCallbacks instanceof org.koin.android.scope.a_2 ? ((org.koin.android.scope.a_2) componentCallbacks).j() : componentCallbacks instanceof ScopeOwner ? ((ScopeOwner) componentCallbacks).getScope() : componentCallbacks instanceof KoinAccess ? ((KoinAccess) componentCallbacks).getKoin().getScopeRegistry().getRootScope() : GlobalKoin.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
