/*
 * Lazily created singleton that maps a page item's template type to the ItemViewRouter that builds
 * its view. createItemView looks up the router for the entry's template type and passes the call
 * on. It returns null when no router is registered for that type.
 */
package com.alromex.home.ui.main.view;

import android.view.View;
import android.view.ViewGroup;

import com.alromex.home.bean.PageItemBean;

import java.util.HashMap;

import router.BannerRouter;
import router.EmptyRouter;
import router.EventRouter;
import router.IconsRouter;
import router.ItemViewRouter;
import router.RequestRouter;

import singleton.SingletonLock;

public class HomeViewRouterControl {

    public static volatile HomeViewRouterControl instance;

    /**
     * Uses double-checked locking on the volatile field, so only one instance is created even when
     * two threads call this at the same time.
     */
    public static HomeViewRouterControl getInstance() {
        if (instance == null) {
            synchronized (SingletonLock.class) {
                if (instance == null) {
                    instance = new HomeViewRouterControl();
                }
            }
        }
        return instance;
    }

    /**
     * The keys are the template type strings that the tab fragments give their PageItemBeans, such
     * as BLOCK_ICONS, BLOCK_REQUEST and BLOCK_EMPTY.
     */
    public final HashMap<String, ItemViewRouter> routers = new HashMap<String,ItemViewRouter>(){
        {
            put("BLOCK_ICONS", new IconsRouter());
            put("BLOCK_REQUEST", new RequestRouter());
            put("BLOCK_BANNER", new BannerRouter());
            put("BLOCK_EVENT", new EventRouter());
            put("BLOCK_EMPTY", new EmptyRouter());
        }
    };

    public View createItemView(ViewGroup parent, PageItemBean entry){
        ItemViewRouter router = routers.get(entry.getTemplateType());
        if (router==null) {
            // An entry with an unregistered type gets no view, so the caller has to handle null.
            return null;
        }
       return router.createItemView(parent, entry);
    }
}
