package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

import java.io.Serializable;

/**
 * A live room handed to the push screen: the recording id and the user's token, or, from the old
 * API, the room id and its push address.
 */
public class LiveRoomBean implements Serializable {
    private String id;
    private String token;
    private String zhiboId;
    private String plugUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getZhiboId() {
        return zhiboId;
    }

    public String getPlugUrl() {
        return plugUrl;
    }
}
