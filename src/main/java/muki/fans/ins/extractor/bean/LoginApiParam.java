/*
 * Groups the fields of a login request: an account name, a password and four identifier strings,
 * all set by the constructor, plus an int attempt field. Getters and setters pass values through
 * with no checks.
 */
package muki.fans.ins.extractor.bean;

//登录 post的appi
public final class LoginApiParam {
    public String username;
    public String password;
    public String guid;
    public String adid;
    public String phone_id;
    public String device_id;
    /**
     * Not set by the constructor, so it stays 0 until setLogin_attempt_account is called.
     */
    public int login_attempt_account;

    /**
     * All six strings are stored as given, nulls included. Every parameter is a String, so
     * swapping two arguments compiles without warning.
     */
    public LoginApiParam(String username, String password, String guid, String adid, String phone_id, String device_id) {
        this.username = username;
        this.password = password;
        this.guid = guid;
        this.adid = adid;
        this.phone_id = phone_id;
        this.device_id = device_id;
    }

    public final String getAdid() {
        return adid;
    }

    public final void setAdid(String adid) {
        this.adid = adid;
    }

    public final String getDevice_id() {
        return device_id;
    }

    public final void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public final String getGuid() {
        return guid;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final int getLogin_attempt_account() {
        return login_attempt_account;
    }

    public final void setLogin_attempt_account(int login_attempt_account) {
        this.login_attempt_account = login_attempt_account;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getPhone_id() {
        return phone_id;
    }

    public final void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
