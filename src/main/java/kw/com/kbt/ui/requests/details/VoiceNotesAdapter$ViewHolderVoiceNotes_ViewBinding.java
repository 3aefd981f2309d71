/*
 * Binds a voice-note row's title and audio views onto the view holder's fields and clears them on
 * unbind. A lookup fails when an id is missing or has the wrong type. A second unbind throws,
 * because the target is cleared on the first.
 */
package kw.com.kbt.ui.requests.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keenfin.audioview.AudioView2;

import kw.com.kbt.R;

public class VoiceNotesAdapter$ViewHolderVoiceNotes_ViewBinding implements Unbinder {
    private VoiceNotesAdapter.ViewHolderVoiceNotes target;

    public VoiceNotesAdapter$ViewHolderVoiceNotes_ViewBinding(VoiceNotesAdapter.ViewHolderVoiceNotes target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_voice_note, "field 'titleTV'", AppCompatTextView.class);
        target.audio = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audio'", AudioView2.class);
    }

    @Override
    public void unbind() {
        VoiceNotesAdapter.ViewHolderVoiceNotes target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTV = null;
        target.audio = null;
    }
}
