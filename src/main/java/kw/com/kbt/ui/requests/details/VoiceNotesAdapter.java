/*
 * Lists a request's voice notes, one row per entry, each with a numbered title and an audio player
 * pointed at the entry's file under the kbt.media base URL. The list may be null, which shows no
 * rows, and setVoiceNotes swaps it and redraws every row.
 */
package kw.com.kbt.ui.requests.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.keenfin.audioview.AudioView2;

import java.io.IOException;
import java.util.List;

import kw.com.kbt.R;

import timber.log.Timber;

public class VoiceNotesAdapter extends RecyclerView.Adapter<VoiceNotesAdapter.ViewHolderVoiceNotes> {
    private List<String> voiceNotes;

    VoiceNotesAdapter(List<String> voiceNotes) {
        this.voiceNotes = voiceNotes;
    }

    @Override
    public int getItemCount() {
        if (voiceNotes == null) {
            return 0;
        }
        return voiceNotes.size();
    }

    void setVoiceNotes(List<String> items) {
        this.voiceNotes = items;
        notifyDataSetChanged();
    }

    @Override
    public VoiceNotesAdapter.ViewHolderVoiceNotes onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_details_voice, parent, false);

        return new ViewHolderVoiceNotes(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceNotesAdapter.ViewHolderVoiceNotes holder, int position) {
        // Skips binding when the list is gone or has shrunk below this position.
        if (voiceNotes == null || voiceNotes.size() <= position) {
            return;
        }

        if (holder.titleTV != null) {
            // Rows are numbered from 1, so position 0 reads as note 1.
            holder.titleTV.setText(holder.titleTV.getContext().getString(R.string.voice_note, position + 1));
        }

        if (holder.audio != null) {
            try {
                // The tag records the row's position on the player. Controls are set up only when
                // the player reports it is not attached yet, so a recycled row does not repeat the
                // setup.
                holder.audio.setTag(position);
                holder.audio.setLoop(false);
                if (!holder.audio.attached()) {
                    holder.audio.setUpControls();
                }
                holder.audio.setDataSource(System.getProperty("kbt.media", "https://media.example/uploaded/requests/") + voiceNotes.get(position));
            } catch (IOException e) {
                // A source that fails to load is logged, and the row keeps its title.
                Timber.e(e);
            }
        }
    }

    class ViewHolderVoiceNotes extends RecyclerView.ViewHolder {
        AppCompatTextView titleTV;
        AudioView2 audio;

        ViewHolderVoiceNotes(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
