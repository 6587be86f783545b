package uq;

import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.VACResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The requests of the company onboarding pages (onBoardingPresenter): the company in a building,
 * the virtual access card limit and the onboarding step sent.
 */
public interface IOnboardModel {

    Observable<Response<VACResponse>> getVirtualAccessCard(String buildingId, String companyId);

    Observable<Response<CompanyResponse>> getCompanyById(String buildingId, String companyId);

    Observable<Response<OnboardResponse>> submitOnboarding(RequestBody body);
}
