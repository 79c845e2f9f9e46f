/*
 * Keeps a list of Goods that callers add to, look up by id, and remove by id or product id;
 * getvGoods returns the live list, not a copy.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;
import java.util.Iterator;

public class GoodsImp {
    private ArrayList<Goods> vGoods;

    public GoodsImp(){
        vGoods=new ArrayList<>();
    }

    public ArrayList<Goods> getvGoods() {
        return vGoods;
    }

    public void addGoods(Goods data){
        vGoods.add(data);
    }

    /**
     * Removes only the first item with this id; any further items with the same id stay.
     */
    public void delGoods(int id){
        Goods data=findGoods(id);
        if(data!=null)
            vGoods.remove(data);
    }

    /**
     * Removes every item with this product id; removing through the iterator allows removal during
     * the loop without a ConcurrentModificationException.
     */
    public void delGoodsByProductId(int productId) {
        Iterator<Goods> iterator = vGoods.iterator();
        while (iterator.hasNext()) {
            Goods data = iterator.next();
            if (data.getProductId() == productId) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the first item with this id, or null.
     */
    public Goods findGoods(int id){
        Iterator<Goods> iterator = vGoods.iterator();
        while (iterator.hasNext()) {
            Goods data = iterator.next();
            if(data.getId()==id)
                return data;
        }
        return null;
    }
}
