/*
 * Shows a list of voice-note paths in a RecyclerView, one row per entry, each with a numbered
 * title and an AudioView2 loaded with that path. Rows are bound with ButterKnife, and a row's
 * delete click reports its adapter position to the fragment's deleteVoiceAt. setVoices replaces
 * the whole list and redraws every row.
 */
package kw.com.kbt.ui.services.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.keenfin.audioview.AudioView2;

import java.io.IOException;
import java.util.List;

import kw.com.kbt.R;

import timber.log.Timber;

public class VoicesAdapter extends RecyclerView.Adapter<VoicesAdapter.ViewHolderVoices> {

	private List<String> voices;
	private ServiceDetailsFragment fragment;

	VoicesAdapter(List<String> voices, ServiceDetailsFragment fragment) {
		this.voices = voices;
		this.fragment = fragment;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be created before any voices exist.
		return voices == null ? 0 : voices.size();
	}

	void setVoices(List<String> voices) {
		this.voices = voices;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ViewHolderVoices holder, int position) {
		if (voices != null && voices.size() > position) {
			if (holder.title != null) {
				// Titles count from one, so position 0 shows the voice_note string formatted with
				// 1.
				holder.title.setText(holder.title.getContext()
						.getString(R.string.voice_note, position + 1));
			}
			if (holder.audio != null) {
				holder.audio.setTag(position);
				holder.audio.setLoop(false);
				if (!holder.audio.attached())
					holder.audio.setUpControls();
				try {
					// A path that fails to load is only logged, so the row is still shown and
					// binding carries on.
					holder.audio.setDataSource(voices.get(position));
				} catch (IOException e) {
					Timber.e(e);
				}
			}
		}
	}

	@Override
	public ViewHolderVoices onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		View view = inflater.inflate(R.layout.item_service_details_audio, viewGroup, false);
		return new ViewHolderVoices(view);
	}

	class ViewHolderVoices extends RecyclerView.ViewHolder {
		AppCompatTextView title;
		AudioView2 audio;

		ViewHolderVoices(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void deleteClicked() {
			// getAdapterPosition can return NO_POSITION (-1) while a removal or layout is pending,
			// and that value is passed on unchanged.
			fragment.deleteVoiceAt(getAdapterPosition());
		}
	}
}
