/*
 * Binds a list of services to the rows of the services screen. Each row is inflated from
 * item_service. ServicesViewHolder fills the row's name, flags and package name from one Service
 * and caches the row's child views by id, so when a holder is recycled and bound again it skips
 * the lookups. The item count is the list's current size.
 */
package com.ixnenia.skit.screens.services_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.info.Service;
import com.ixnenia.skit.utils.CommonUtilsKt;

import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

public final class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServicesViewHolder> {

    /**
     * The list is kept by reference as given, not copied.
     */
    private final List<Service> services;

    public ServicesAdapter(List<Service> serviceList) {
        services = serviceList;
    }

    @Override
    public ServicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ServicesAdapter.ServicesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ServicesViewHolder holder, int position) {
        // The position is used directly as an index into the list.
        holder.bind(services.get(position));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public static final class ServicesViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Belongs to this holder only and maps view ids to the child views found in this row.
         */
        private HashMap viewCache;
        private final View containerView;

        public final void bind(Service service) {

            // The flags view is shown only when the flags text is non-null and non-empty.
            boolean needToShow = CommonUtilsKt.isNotNullOrEmpty(service.getFlags());
            // The flags view is hidden when the text is empty, but the text is still set below, so
            // the view never shows stale text from an earlier bind.
            TextView serviceFlag = (TextView) this.getCachedView(ResourceIds.serviceFlag);
            CommonUtilsKt.changeVisibility(serviceFlag, needToShow);

            TextView serviceName = (TextView) this.getCachedView(ResourceIds.serviceName);
            serviceName.setText(service.getName());

            serviceFlag = (TextView) this.getCachedView(ResourceIds.serviceFlag);
            serviceFlag.setText(service.getFlags());

            TextView servicePackageName = (TextView) this.getCachedView(ResourceIds.servicePackageName);
            servicePackageName.setText(service.getPackageName());
        }

        // Looks up a view inside the item once and caches it for later calls
        public View getCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View cachedView = (View) this.viewCache.get(id);
            // On a miss with no container, null is returned and nothing is stored.
            if (cachedView == null) {
                View container = this.getContainerView();
                if (container == null) {
                    return null;
                }

                View foundView = container.findViewById(id);
                // The result is stored even when it is null; a stored null is read back as a miss,
                // so the next call searches again.
                this.viewCache.put(id, foundView);
                return foundView;
            } else {
                return cachedView;
            }
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        /**
         * The item view doubles as the LayoutContainer root that child views are searched under.
         */
        public ServicesViewHolder(View itemView) {
            super(itemView);
            this.containerView = itemView;
        }
    }
}
