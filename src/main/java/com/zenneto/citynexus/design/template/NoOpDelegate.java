/*
 * Gives the default form item an updater with no effect: update only rejects null arguments and
 * returns. One shared INSTANCE is created when the class loads.
 */
package com.zenneto.citynexus.design.template;

import form.ItemUpdater;

import kotlin.jvm.internal.Intrinsics;

// Updater that ignores every update
public final class NoOpDelegate implements ItemUpdater {
   public static final NoOpDelegate INSTANCE = new NoOpDelegate();

   @Override
   public final void update(FormTemplateItem item, String value) {
      Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(value, "<anonymous parameter 1>");
   }
}
