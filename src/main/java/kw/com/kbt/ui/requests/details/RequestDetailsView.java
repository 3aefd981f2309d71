/*
 * Lists what the presenter can do to the details screen: fill each text field, set the status
 * badge, feed voice notes and pager media, and hide the status, voice, pager and urgency sections.
 * Resource ids are passed as ints.
 */
package kw.com.kbt.ui.requests.details;

import android.content.Context;

import java.util.List;

public interface RequestDetailsView {
    // Implemented by the fragment's inherited context accessor.
    Context getContext();

    void showTitle(String title);

    void showDetails(String details);

    void showStatus(int resBg, int resText);

    void showUrgentText(int resText);

    void showResponseTime(String responseTime);

    void showDuration(String duration);

    void showReply(String reply);

    void showDeadline(String deadline);

    void showVoiceNotes(List<String> urls);

    void hideVoice();

    void showPagerImages(List<String> urls);

    void hidePager();

    void showWhyUrgent(String importantReason);

    void hideUrgent();

    void hideStatus();
}
