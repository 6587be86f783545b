/*
 * Carries the user identifiers and company id for an e-card request body. Its constructor rejects
 * null fields, and toJson writes the fields under the keys user_id, login_email, work_email and
 * company_id.
 */
package app.request.api;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ECardBody extends JsonBody {
    public final String userId;
    public final String loginEmail;
    public final String workEmail;
    public final String companyId;

    public ECardBody(String userId, String loginEmail, String workEmail, String companyId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        this.userId = userId;
        this.loginEmail = loginEmail;
        this.workEmail = workEmail;
        this.companyId = companyId;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the empty object from JsonBody and adds the four fields to it.
        JSONObject jSONObjectJson = super.toJson();
        jSONObjectJson.put("user_id", this.userId);
        jSONObjectJson.put("login_email", this.loginEmail);
        jSONObjectJson.put("work_email", this.workEmail);
        jSONObjectJson.put("company_id", this.companyId);
        return jSONObjectJson;
    }
}
