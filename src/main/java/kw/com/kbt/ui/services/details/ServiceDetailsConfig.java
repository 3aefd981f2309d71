package kw.com.kbt.ui.services.details;

public interface ServiceDetailsConfig {
    int getMaxImages();
    int getMaxVoices();
    String getTowerName();
    String getLanguage();
    void clearSelection();
}
