/*
 * In-memory list of Product objects shared through GetInstance, with lookups by id, type id and
 * classify id. insertProduct and delProduct both go through findProduct, which scans the list in
 * order and compares getId().
 */
package com.midazo.gamesstore.Data;

import android.content.Context;

import java.util.ArrayList;

public class ProductImp {
    private final Context mContext;
    private static ProductImp _productimp = null;
    private final ArrayList<Product> vProduct;

    public ProductImp(Context context) {
        mContext = context;
        vProduct = new ArrayList<>();
    }

    /**
     * Only the Context from the first call is kept; later calls return the same object and ignore
     * their argument.
     */
    public static ProductImp GetInstance(Context context) {
        if (_productimp == null) {
            synchronized (ProductImp.class) {
                if (_productimp == null)
                    _productimp = new ProductImp(context);
            }
        }
        return _productimp;
    }

    public ArrayList<Product> getvProduct() {
        return vProduct;
    }

    /**
     * Adds without checking id, so duplicates can occur; findProduct and delProduct then act on
     * the first match only.
     */
    public void addProduct(Product d) {
        vProduct.add(d);
    }

    /*
     * 清除所有游戏信息
     */
    public void clearProduct() {
        vProduct.clear();
    }

    /**
     * Skips d when a product with the same id is already stored, so the older entry wins.
     */
    public void insertProduct(Product d) {
        Product product = findProduct(d.getId());
        if (product != null) {
            return;
        }
        vProduct.add(d);
    }

    public void delProduct(String id) {
        Product product = findProduct(id);
        if (product != null) {
            vProduct.remove(product);
        }
    }

    /*
     * 按游戏id查找游戏
     */
    public Product findProduct(String id) {
        for (Product product : vProduct) {
            // Every stored product needs a non-null id because getId() is the receiver of equals;
            // a null argument simply matches nothing.
            if (product.getId().equals(id)) {
                return product;
            }
        }
        return null;
    }

    /*
     * 按类型id获取游戏，类型id为0时返回全部
     */
    public ArrayList<Product> getProductByTypeId(int tid) {
        ArrayList<Product> vResult = new ArrayList<>();
        // Type id 0 means all products. Both branches return a new list, so changing it leaves
        // vProduct alone, though the Product objects are shared.
        if (tid == 0) {
            vResult.addAll(vProduct);
        } else {
            for (Product product : vProduct) {
                if (product.getTypeid() == tid) {
                    vResult.add(product);
                }
            }
        }
        return vResult;
    }

    /*
     * 按查询类别查找游戏
     */
    public ArrayList<Product> getProductByClassifyId(int cid) {
        // There is no all-products case here: cid 0 returns only products whose classify id is 0,
        // which includes any built with the id-only constructor.
        ArrayList<Product> vResult = new ArrayList<>();
        for (Product product : vProduct) {
            if (product.getClassifyid() == cid) {
                vResult.add(product);
            }
        }
        return vResult;
    }

}
