/*
 * Declares one Retrofit POST that submits a list of assignments and emits the parsed BaseResponse
 * of assigned companies. A non-2xx reply reaches onError as an HttpException.
 */
package app.network.api;

import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.resp.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface OnboardingApi {

  @POST("api-onboarding/api/onboard/assignments/xxx")
  io.reactivex.rxjava3.core.Observable<BaseResponse<List<AssignmentsCompany>>> submitAssignments(@Body List<ReqAssignments> body);
}
