package com.alromex.home.ui.main.inbox;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenneto.citynexus.inbox_data.repository.InboxRepository;

import java.util.function.Consumer;

import org.koin.java.KoinJavaComponent;

/**
 * Drives the inbox tab's badge: each time the screen resumes it tells whether the inbox holds
 * unread messages.
 */
public class InboxTipsObserver implements DefaultLifecycleObserver {
    private final Consumer<Boolean> onTips;

    public InboxTipsObserver(Lifecycle lifecycle, Consumer<Boolean> onTips) {
        this.onTips = onTips;
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        InboxRepository inboxRepository = KoinJavaComponent.get(InboxRepository.class);
        onTips.accept(inboxRepository.getUnreadCount() > 0);
    }
}
