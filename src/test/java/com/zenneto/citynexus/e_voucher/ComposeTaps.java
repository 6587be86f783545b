package com.zenneto.citynexus.e_voucher;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Test helper: taps what a Compose screen shows under a text, as a user would (the nearest clickable
 * node holding the text), in any window the program shows (screens, dialogs, sheets).
 */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    /**
     * Binds Compose to this test's main thread: Compose keeps its main-thread dispatcher (with the
     * Choreographer of the test that first used it) and its snapshot-apply loop in statics, which a
     * new Robolectric test would otherwise inherit from the previous one (then nothing recomposes).
     */
    public static void bindComposeToThisTest() {
        try {
            Class<?> dispatcher = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher");
            java.lang.reflect.Field main = dispatcher.getDeclaredField("Main$delegate");
            java.lang.reflect.Field instance = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher$Companion$Main$2")
                    .getField("INSTANCE");
            instance.setAccessible(true);
            Object initializer = instance.get(null);
            Object fresh = kotlin.LazyKt.lazy((Function0<?>) initializer);
            java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            unsafe.putObject(unsafe.staticFieldBase(main), unsafe.staticFieldOffset(main), fresh);
            java.lang.reflect.Field started = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
                    .getDeclaredField("started");
            started.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) started.get(null)).set(false);
            java.lang.reflect.Field sent = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
                    .getDeclaredField("sent");
            sent.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) sent.get(null)).set(false);
            // the previous test's snapshot-apply loop is still registered as a write observer
            java.lang.reflect.Field writeObservers = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
                    .getDeclaredField("globalWriteObservers");
            writeObservers.setAccessible(true);
            writeObservers.set(null, new ArrayList<>());
            // Koin's scope for koinViewModel(): a CompositionLocal whose default (the Koin started
            // by the Application) Compose keeps once read
            Class<?> koinLocals = Class.forName("org.koin.compose.KoinApplicationKt");
            java.lang.reflect.Field holder = Class.forName("androidx.compose.runtime.CompositionLocal")
                    .getDeclaredField("defaultValueHolder");
            for (String name : new String[]{"LocalKoinApplication", "LocalKoinScope"}) {
                java.lang.reflect.Field local = koinLocals.getDeclaredField(name);
                local.setAccessible(true);
                Object compositionLocal = local.get(null);
                java.lang.reflect.Field factoryField = Class.forName("org.koin.compose.KoinApplicationKt$" + name + "$1").getField("INSTANCE");
                factoryField.setAccessible(true);
                Object factory = factoryField.get(null);
                Object defaultValue = new androidx.compose.runtime.LazyValueHolder<>((Function0<?>) factory);
                unsafe.putObject(compositionLocal, unsafe.objectFieldOffset(holder), defaultValue);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types into the text field shown under (or holding) the text, as a user would; false when there is none. */
    @SuppressWarnings("unchecked")
    public static boolean type(String text, String typed) {
        SemanticsNode field = field(text);
        if (field == null) {
            return false;
        }
        AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> set =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(typed, new ArrayList<>(), new ArrayList<>()));
        return true;
    }

    /** Whether the text field shown under (or holding) the text has the focus (a screen that focuses its field itself does it late). */
    public static boolean focused(String text) {
        SemanticsNode field = field(text);
        return field != null && field.getConfig().contains(SemanticsProperties.INSTANCE.getFocused())
                && field.getConfig().get(SemanticsProperties.INSTANCE.getFocused());
    }

    /** The text field shown under (or holding) the text, in any window; null when there is none. */
    private static SemanticsNode field(String text) {
        for (View root : windows()) {
            for (RootForTest compose : composeRoots(root)) {
                List<SemanticsNode> found = new ArrayList<>();
                find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
                SemanticsNode node = found.isEmpty() ? null : found.get(0);
                androidx.compose.ui.geometry.Rect target = node == null ? null : node.getBoundsInRoot();
                while (node != null) {
                    SemanticsNode field = nearestField(node, target);
                    if (field != null) {
                        return field;
                    }
                    node = node.getParent();
                }
            }
        }
        return null;
    }

    /** The text field under node nearest below or at the target (a label sits above its field). */
    private static SemanticsNode nearestField(SemanticsNode node, androidx.compose.ui.geometry.Rect target) {
        List<SemanticsNode> all = new ArrayList<>();
        collectWith(node, SemanticsActions.INSTANCE.getSetText(), all);
        SemanticsNode best = null;
        float bestDistance = Float.MAX_VALUE;
        for (SemanticsNode candidate : all) {
            androidx.compose.ui.geometry.Rect bounds = candidate.getBoundsInRoot();
            float distance = Math.abs((bounds.getTop() + bounds.getBottom()) / 2 - (target.getTop() + target.getBottom()) / 2);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best;
    }

    private static void collectWith(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action, List<SemanticsNode> out) {
        if (node.getConfig().contains(action)) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectWith(child, action, out);
        }
    }

    /** Taps the text; false when no window shows it clickable (and enabled). */
    public static boolean tapText(String text) {
        return tap(text, 0);
    }

    /** Taps the nth (from 0) place a window shows the text or the description; false when there is none or it is disabled. */
    @SuppressWarnings("unchecked")
    public static boolean tap(String text, int nth) {
        for (View root : windows()) {
            for (RootForTest compose : composeRoots(root)) {
                List<SemanticsNode> found = new ArrayList<>();
                find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
                if (found.size() <= nth) {
                    nth -= found.size();
                    continue;
                }
                SemanticsNode node = found.get(nth);
                // the node itself or the nearest enclosing item that holds something clickable (a
                // label under its icon taps the icon)
                androidx.compose.ui.geometry.Rect target = node.getBoundsInRoot();
                while (node != null) {
                    SemanticsNode clickable = nearestClickable(node, target);
                    if (clickable != null) {
                        if (clickable.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                            return false;   // a disabled button takes no tap
                        }
                        AccessibilityAction<Function0<Boolean>> click = clickable.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                        click.getAction().invoke();
                        return true;
                    }
                    node = node.getParent();
                }
            }
        }
        return false;
    }

    /** The texts every window shows, in order. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            composeRoots(root); // lays out what changed
            out.addAll(start.Program.texts(root));
        }
        return out;
    }

    /** The clickable node under node nearest to the target's centre (the node itself when it is clickable). */
    private static SemanticsNode nearestClickable(SemanticsNode node, androidx.compose.ui.geometry.Rect target) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        List<SemanticsNode> all = new ArrayList<>();
        clickables(node, all);
        SemanticsNode best = null;
        float bestDistance = Float.MAX_VALUE;
        for (SemanticsNode candidate : all) {
            androidx.compose.ui.geometry.Rect bounds = candidate.getBoundsInRoot();
            float dx = (bounds.getLeft() + bounds.getRight()) / 2 - (target.getLeft() + target.getRight()) / 2;
            float dy = (bounds.getTop() + bounds.getBottom()) / 2 - (target.getTop() + target.getBottom()) / 2;
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best;
    }

    private static void clickables(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
            return;
        }
        for (SemanticsNode child : node.getChildren()) {
            clickables(child, out);
        }
    }

    private static void find(SemanticsNode node, String text, List<SemanticsNode> found) {
        boolean shows = false;
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                shows |= shown.getText().equals(text);
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            shows |= node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text);
        }
        if (shows) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            find(child, text, found);
        }
    }

    private static List<RootForTest> composeRoots(View view) {
        List<RootForTest> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RootForTest) {
            // a device lays out what changed when it draws the next frame; Robolectric draws none
            ((RootForTest) view).measureAndLayoutForTest();
            out.add((RootForTest) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(composeRoots(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The root views of the windows on screen, topmost first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            java.util.Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
