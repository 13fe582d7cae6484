package com.ixnenia.skit.screens.permissions_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.info.Permission;
import com.ixnenia.skit.utils.CommonUtilsKt;

import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

/**
 * Adapter over a list of Permission rows. It keeps the given list reference and reads its size and
 * items at bind time.
 */
public final class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder> {

    private final List<Permission> permissions;

    public PermissionsAdapter(List<Permission> permissionList) {
        permissions = permissionList;
    }

    @Override
    public PermissionsAdapter.PermissionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false);
        return new PermissionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int i) {
        holder.bind(permissions.get(i));
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    /**
     * Each holder keeps its own view cache, so lookups happen once per holder even when it is
     * rebound to other rows.
     */
    public static final class PermissionViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private final View containerView;

        private HashMap _$_findViewCache;

        public PermissionViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        /**
         * Each view's visibility follows its own field: an empty protection level hides the
         * protection line, an empty description hides the description, and a zero icon hides the
         * icon.
         */
        public final void bind(Permission permission) {
            TextView permissionProtection = (TextView) findCachedView(ResourceIds.permissionProtection);
            CommonUtilsKt.changeVisibility(permissionProtection, CommonUtilsKt.isNotNullOrEmpty(permission.getProtectionLevel()));

            TextView permissionDescription = (TextView) findCachedView(ResourceIds.permissionDescription);
            CommonUtilsKt.changeVisibility(permissionDescription, CommonUtilsKt.isNotNullOrEmpty(permission.getDescription()));

            ImageView permissionIcon = (ImageView) findCachedView(ResourceIds.permissionIcon);
            CommonUtilsKt.changeVisibility(permissionIcon, permission.getIcon() != 0);

            TextView permissionTitle = (TextView) findCachedView(ResourceIds.permissionTitle);
            // A non-empty title takes priority. Otherwise the name is shown.
            permissionTitle.setText(CommonUtilsKt.isNotNullOrEmpty(permission.getTitle()) ?
                    permission.getTitle() : permission.getName());

            TextView permissionProtectionTextView = (TextView) findCachedView(ResourceIds.permissionProtection);
            // Protection level and status are joined as "protectionLevel | status". When the
            // protection level is empty this line is already hidden.
            permissionProtectionTextView.setText(permission.getProtectionLevel() + " | " + permission.getStatus());

            TextView permissionDescriptionTextView = (TextView) findCachedView(ResourceIds.permissionDescription);
            permissionDescriptionTextView.setText(permission.getDescription());

            ImageView permissionIconImageView = (ImageView) findCachedView(ResourceIds.permissionIcon);
            // A non-zero icon is passed as the image resource. Zero falls back to the alarm
            // drawable, though the icon is hidden in that case.
            permissionIconImageView.setImageResource(permission.getIcon() != 0 ?
                    permission.getIcon() : R.drawable.ic_permission_alarm);
        }

        // Looks up views inside the container once and caches them by id
        public View findCachedView(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View view2 = getContainerView();
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }
    }
}
