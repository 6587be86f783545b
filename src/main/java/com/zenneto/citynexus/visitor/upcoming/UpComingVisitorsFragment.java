package com.zenneto.citynexus.visitor.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenneto.citynexus.visitor.VisitorAdapter;
import com.zenneto.citynexus.visitor.VisitorPages;
import com.zenneto.citynexus.visitor.databinding.FragmentVisitorsBinding;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import app.resources10.StringResources;
import app.resources10.VisitorVo;
import kotlin.Unit;
import repository.VisitorRepository;

/**
 * The host's upcoming invitations: a guest opens their invitation card, "Add visitor" a new
 * invitation; "No upcoming invites" when there are none.
 */
public final class UpComingVisitorsFragment extends RxFragment implements UpComingVisitorsView {
    private final UpComingVisitorsPresenter presenter = new UpComingVisitorsPresenter(KoinJavaComponent.get(VisitorRepository.class));
    private FragmentVisitorsBinding binding;
    private VisitorAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVisitorsBinding.inflate(inflater, container, false);
        adapter = new VisitorAdapter(true, vo -> Unit.INSTANCE, guest -> {
            VisitorPages.openInvitation(requireActivity(), guest);
            return Unit.INSTANCE;
        });
        binding.rvVisitors.setAdapter(adapter);
        binding.tvEmpty.setText(StringResources.hv_no_upcoming_invites);
        binding.btnAddVisitor.setOnClickListener(v -> VisitorPages.invite(requireActivity(), null));
        presenter.attachView(this, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.requestUpComings();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void responseUpComings(List<VisitorVo> guests) {
        if (binding == null) return;
        adapter.setItems(guests);
        binding.tvEmpty.setVisibility(guests.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
