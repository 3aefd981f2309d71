/*
 * Write-only contract for persisting a logged-in user's profile; tower and company names take
 * their Arabic and English variants together.
 */
package kw.com.kbt.ui.login;

public interface LoginPreferenceSink {
    void saveTowerId(int towerId);
    void saveEmail(String email);
    void saveTowerName(String towerNameAr, String towerNameEn);
    void saveUserId(int id);
    void savePhone(String phone);
    void saveCompanyName(String companyNameAr, String companyNameEn);
    void saveCode(String code);
    void saveUserImage(String image);
    void saveUserName(String userName);
}
