package app.koin;

import android.content.ComponentCallbacks;

import component.KoinAccess;

import container.KoinContainer;

import context.GlobalKoin;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentKoinKt {
    public static final KoinContainer getComponentKoin(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // A component that exposes its own container gets that container; every other component
        // falls back to the global instance.
        return componentCallbacks instanceof KoinAccess ? ((KoinAccess) componentCallbacks).getKoin() : GlobalKoin.INSTANCE.get();
    }
}
