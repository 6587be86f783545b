package bus;

/** Posted when the session token can no longer be refreshed; the home screen answers with the login tips page. */
public class RefreshTokenEvent {
}
