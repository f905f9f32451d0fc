/*
 * Describes a goods detail page in two layers: the goods with its prices, stock and links, and
 * inside it the default product, whose own price, stock and image are kept apart from the goods'
 * values. The product's spec values map each choice to the product_id it stands for. A ProductBean
 * answered on its own fills the same nested shape.
 */
package com.velrenia.yyw.entity;

import java.util.List;
import java.util.Map;

/**
 * goods.getdetial's data: the goods, isfav ("true"/"false") for the user, and its default product
 * with the goods' spec values. goods.getproductinfo answers a ProductBean.
 */
public class GoodsDetailEntity {
    private int id;
    private String name;
    private String brief;
    private String intro;
    private String image_url;
    private List<String> album;
    /**
     * Prices are kept as text, so any arithmetic or comparison needs parsing first; mktprice sits
     * beside price in the same form.
     */
    private String price;
    private String mktprice;
    /** A points goods' price in points (its cash part is price); 0 for other goods. */
    private long point;
    private int stock;
    /**
     * An int flag; the rows of IndexGoodTypeEntity use 1 for a brand goods.
     */
    private int is_band;
    private String new_spec;
    private String share_link;
    private String isfav;
    private ProductBean product;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getIntro() {
        return intro;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<String> getAlbum() {
        return album;
    }

    public String getPrice() {
        return price;
    }

    public String getMktprice() {
        return mktprice;
    }

    public long getPoint() {
        return point;
    }

    public int getStock() {
        return stock;
    }

    public int getIs_band() {
        return is_band;
    }

    public String getNew_spec() {
        return new_spec;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getIsfav() {
        return isfav;
    }

    public ProductBean getProduct() {
        return product;
    }

    public static class ProductBean {
        private int id;
        /**
         * The default product's own price and stock, read separately from the goods-level price
         * and stock above.
         */
        private String price;
        private String mktprice;
        private int stock;
        private String image_path;
        private DefaultSpesDescBean default_spes_desc;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getMktprice() {
            return mktprice;
        }

        public int getStock() {
            return stock;
        }

        public String getImage_path() {
            return image_path;
        }

        public DefaultSpesDescBean getDefault_spes_desc() {
            return default_spes_desc;
        }

        /**
         * The goods' spec values, keyed by their order.
         */
        public static class DefaultSpesDescBean {
            /**
             * Null until filled; each value's name is what is shown, product_id is the product it
             * selects, and is_default flags the default choice.
             */
            private Map<String, DataBeanss> values;

            public Map<String, DataBeanss> getValues() {
                return values;
            }

            public static class DataBeanss {
                private String name;
                private int product_id;
                private boolean is_default;

                public String getName() {
                    return name;
                }

                public int getProduct_id() {
                    return product_id;
                }

                /**
                 * The getter keeps the field's is_ prefix, which gives the name isIs_default.
                 */
                public boolean isIs_default() {
                    return is_default;
                }
            }
        }
    }
}
