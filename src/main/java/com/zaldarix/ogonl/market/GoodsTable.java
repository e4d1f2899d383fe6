/*
 * Builds a fixed lookup from integer item IDs to Good records, filled once by the static
 * initializer when the class first loads. Callers pass an ID constant to get to read that item's
 * name and string price.
 */
package com.zaldarix.ogonl.market;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public class GoodsTable {
    // 商品常量ID
    public static int SHOPITEM_1 = 5;
    public static int SHOPITEM_2 = 1;
    public static int SHOPITEM_3 = 2;
    public static int SHOPITEM_4 = 3;
    public static int SHOPITEM_5 = 4;
    public static int CHAOZHI_GIFT = 11;
    public static int MAP_GIFT_1 = 12;
    public static int MAP_GIFT_2 = 13;
    public static int MAP_GIFT_3 = 14;
    public static int MAP_GIFT_4 = 15;
    public static int MAP_GIFT_5 = 16;
    public static int MAP_GIFT_6 = 17;
    
    @SuppressLint("UseSparseArrays")
	static Map<Integer, Good> map = new HashMap<Integer, Good>();
    
    static {
    	// Only price and name are set, so each Good keeps num at 0 and payCode at null.
    	Good good001 = new Good();
        good001.price = "2";
        good001.name = "两元钻石礼包";
        
        Good good002 = new Good();
        good002.price = "6";
        good002.name = "六元钻石礼包";
        
        Good good003 = new Good();
        good003.price = "10";
        good003.name = "十元钻石礼包";
        
        Good good004 = new Good();
        good004.price = "20";
        good004.name = "二十元钻石礼包";

        Good good005 = new Good();
        good005.price = "29";
        good005.name = "二十九元钻石礼包";
        
        Good good006 = new Good();
        good006.price = "6";
        good006.name = "超值礼包";
        
        Good good007 = new Good();
        good007.price = "2";
        good007.name = "通关礼包1";
        
        Good good008 = new Good();
        good008.price = "2";
        good008.name = "通关礼包2";
        
        Good good009 = new Good();
        good009.price = "2";
        good009.name = "通关礼包3";
        Good good010 = new Good();
        good010.price = "2";
        good010.name = "通关礼包4";
        
        Good good011 = new Good();
        good011.price = "2";
        good011.name = "通关礼包5";
        
        Good good012 = new Good();
        good012.price = "2";
        good012.name = "通关礼包6";
        
        // A repeated key would replace the earlier entry. For example, get(SHOPITEM_1) looks up
        // key 5 and returns the "2" price pack.
        map.put(SHOPITEM_1, good001);
        map.put(SHOPITEM_2, good002);
        map.put(SHOPITEM_3, good003);
        map.put(SHOPITEM_4, good004);
        map.put(SHOPITEM_5, good005);
        map.put(CHAOZHI_GIFT, good006);
        map.put(MAP_GIFT_1, good007);
        map.put(MAP_GIFT_2, good008);
        map.put(MAP_GIFT_3, good009);
        map.put(MAP_GIFT_4, good010);
        map.put(MAP_GIFT_5, good011);
        map.put(MAP_GIFT_6, good012);
    }
    
    /**
     * Returns null for any ID without an entry, such as 0 or 6 through 10.
     */
    public static Good get(int id) {
    	return map.get(id);
    }
}
