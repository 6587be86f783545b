/*
 * Creates a Koin module with the given flag, lets the declaration block fill it in, and then
 * returns it.
 */
package app.koin.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

import kotlin.Unit;

public final class ModuleDslKt {
    public static final Module module(boolean moduleFlag, Function1<? super Module, Unit> moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        Module koinModule = new Module(moduleFlag);
        moduleDeclaration.invoke(koinModule);
        return koinModule;
    }

    /**
     * Default-argument bridge: bit 0 of mask means the flag was left out, so it becomes false. The
     * marker is not used.
     */
    public static Module module$default(boolean moduleFlag, Function1 moduleDeclaration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            moduleFlag = false;
        }
        return module(moduleFlag, moduleDeclaration);
    }
}
