/*
 * RecyclerView adapter over a fixed list of translator items. Each row inflates item_translator,
 * and its holder looks up the three views once. Binding then copies the icon, language and name of
 * the item at that position into them, and the item count is the list's size.
 */
package com.ixnenia.skit.screens.translators_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.screens.translators_activity.model.TranslatorItem;

import java.util.List;

/**
 * Shows one row per translator: flag, language and name.
 */
public final class TranslatorsAdapter extends RecyclerView.Adapter<TranslatorsAdapter.TranslatorViewHolder> {

    /**
     * The list is held by reference, not copied. If its contents change, the adapter must be
     * notified before the RecyclerView reads them again.
     */
    private final List<TranslatorItem> translators;

    public TranslatorsAdapter(List<TranslatorItem> translators) {
        this.translators = translators;
    }

    @Override
    public TranslatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the XML layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translator, parent, false);
        return new TranslatorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TranslatorViewHolder holder, int position) {
        TranslatorItem translator = translators.get(position);
        // The icon is a drawable resource id, so a non-drawable id fails here at bind time.
        holder.flag.setImageResource(translator.getIcon());
        holder.language.setText(translator.getLanguage());
        holder.name.setText(translator.getName());
    }

    @Override
    public int getItemCount() {
        return translators.size();
    }

    public static final class TranslatorViewHolder extends RecyclerView.ViewHolder {

        final ImageView flag;
        final TextView language;
        final TextView name;

        /**
         * Views are found once per holder so that binding does no lookups. The name goes into the
         * view with id translatorCountryPeople.
         */
        TranslatorViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.translatorCountryFlag);
            language = itemView.findViewById(R.id.translatorCountryLanguage);
            name = itemView.findViewById(R.id.translatorCountryPeople);
        }
    }
}
