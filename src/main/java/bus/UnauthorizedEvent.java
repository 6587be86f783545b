package bus;

/** Posted when the backend answers that the session is not authorised; the home screen answers with the login page. */
public class UnauthorizedEvent {
}
