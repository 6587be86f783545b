package requestlist;

import com.alromex.home.bean.BlockItemVo;

import java.util.List;
import java.util.Map;

import pq.BaseView;

/**
 * What the "My requests" page (RequestListActivity) is told by RequestListPresenter.
 */
public interface RequestListView extends BaseView {
    void responseAssignmentsSuccess(List<BlockItemVo> list);

    void responseAssignmentsFail();

    void responseGeneralSuccess(String companyId, Map<String, Boolean> roleMap);

    void responseGeneralFail(String companyId);
}
