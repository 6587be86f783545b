package singleton;

/**
 * The monitor that guards the creation of the app's lazily made singletons
 * (HomeViewRouterControl.getInstance).
 */
public final class SingletonLock {
    private SingletonLock() {
    }
}
