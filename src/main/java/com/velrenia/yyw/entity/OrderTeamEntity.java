package com.velrenia.yyw.entity;

import java.util.List;

/**
 * pintuan.pintuanteam: a team's places, the members first; a free place has id 0.
 */
public class OrderTeamEntity {
    private List<TeamsBean> teams;

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public static class TeamsBean {
        private int id;
        private String user_avatar;

        public int getId() {
            return id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
