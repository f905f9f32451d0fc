package com.velrenia.yyw.entity;

import java.util.List;

/**
 * The performance summary (user.achievement_send): the member count of each grade and the amount
 * not yet sent.
 */
public class EchievementEntity {
    private List<GradeBean> grade;
    private String no_send_amount;

    public List<GradeBean> getGrade() {
        return grade;
    }

    public String getNo_send_amount() {
        return no_send_amount;
    }

    public static class GradeBean {
        private int id;
        private String level_name;
        private int count;

        public int getId() {
            return id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getCount() {
            return count;
        }
    }
}
