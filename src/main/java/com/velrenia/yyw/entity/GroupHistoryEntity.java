package com.velrenia.yyw.entity;

import java.util.List;

/**
 * The group lists (pintuan.group_list_now, group_list_history, group_participate_in_list): one page
 * of teams and the number of pages; a row is also what pintuan.group_history_detail answers.
 */
public class GroupHistoryEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A team of a group goods: current_number joined of group_peoples, surplus places left; time is
     * when it closed (or closes).
     */
    public static class ListBean {
        private int id;
        private int goods_id;
        private int team_id;
        private int group_close_status;
        private String name;
        private String image_url;
        private String pintuan_price;
        private String price;
        private int group_peoples;
        private int current_number;
        private int surplus;
        private String time;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public int getGroup_close_status() {
            return group_close_status;
        }

        public String getName() {
            return name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPintuan_price() {
            return pintuan_price;
        }

        public String getPrice() {
            return price;
        }

        public int getGroup_peoples() {
            return group_peoples;
        }

        public int getCurrent_number() {
            return current_number;
        }

        public int getSurplus() {
            return surplus;
        }

        public String getTime() {
            return time;
        }
    }
}
