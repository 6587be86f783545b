package app.company.payload;

/**
 * A person's account as the company screens send it: created (CreateUserPayload, CreateUserRequest)
 * or changed (UpdateUserPayload, UpdateUserRequest).
 */
public abstract class CreateUserBase {
}
