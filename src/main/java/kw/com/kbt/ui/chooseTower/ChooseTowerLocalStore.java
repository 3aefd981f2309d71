package kw.com.kbt.ui.chooseTower;

/**
 * Local settings the tower screen needs: it reads the language and saves the chosen tower id.
 */
public interface ChooseTowerLocalStore {
    String getLang();

    void saveTowerId(int towerId);
}
