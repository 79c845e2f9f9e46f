/*
 * Static lookups over a product's commodity list and the SKU attributes stored in each commodity's
 * property list. Each GameProduct overload null-checks the product and hands its commodities to a
 * list overload. The attribute lookups first group all properties into SkuAttrData entries with
 * buildSkuAttrs, then search those groups. Matching by value name compares whole trimmed names as
 * set members, not substrings, so "6GB" never matches "16GB". Null commodities, properties and
 * values are skipped, and a miss returns null or an empty list instead of throwing.
 */
package com.midazo.gamesstore.tool;

import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.SkuAttrData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GameCommodityUtil {
    /**
     * Private constructor stops instantiation; every member is static.
     */
    private GameCommodityUtil() {
    }

    /**
     * 根据商品id查找商品
     */
    public static GameCommodity findCommodityById(GameProduct gameProduct, String commodityId) {
        if (gameProduct == null) return null;
        return findCommodityById(gameProduct.getCommodities(), commodityId);
    }

    /**
     * 查找第一个有效商品
     */
    public static GameCommodity findFirstCommodity(GameProduct gameProduct) {
        if (gameProduct == null) return null;
        return findFirstCommodity(gameProduct.getCommodities());
    }

    /**
     * 根据 attrValueId 查找对应的 SkuAttrData (含属性名称和所有值)
     */
    public static SkuAttrData findSkuAttrByValueId(GameProduct gameProduct, String attrValueId) {
        if (gameProduct == null) return null;
        // The attribute groups are rebuilt from the commodities on every call; nothing is cached
        // between calls.
        List<SkuAttrData> attrs = buildSkuAttrs(gameProduct);
        return findSkuAttrByValueId(attrs, attrValueId);
    }

    /**
     * 根据逗号分隔的 attrValueIds 字符串批量查找对应的 SkuAttrData
     */
    public static List<SkuAttrData> findSkuAttrsByValueIds(GameProduct gameProduct, String attrValueIds) {
        if (gameProduct == null) return new ArrayList<>();
        List<SkuAttrData> attrs = buildSkuAttrs(gameProduct);
        return findSkuAttrsByValueIds(attrs, attrValueIds);
    }

    /**
     * 根据单个属性值名称精确匹配第一个包含该属性值的商品 id，避免把 6G 匹配到 16G。
     */
    public static String findCommodityIdBySkuValueName(GameProduct gameProduct, String valueName) {
        if (gameProduct == null) return null;
        return findCommodityIdBySkuValueName(gameProduct.getCommodities(), valueName);
    }

    /**
     * 根据逗号分隔的组合属性值名称精确匹配商品 id，例如 "6GB,64GB"。
     */
    public static String findCommodityIdBySkuValueNames(GameProduct gameProduct, String valueNames) {
        if (gameProduct == null) return null;
        return findCommodityIdBySkuValueNames(gameProduct.getCommodities(), valueNames);
    }

    public static List<GamePropertiesListData> findPropertiesByAttrId(
            GameProduct gameProduct, String attrId) {
        // Collects properties whose attrId equals the argument, across all commodities in order,
        // keeping only the first property seen for each id/value key. A null product, an empty
        // attrId or no commodities gives an empty list.
        List<GamePropertiesListData> properties = new ArrayList<>();
        if (gameProduct == null || isEmpty(attrId)) return properties;

        List<GameCommodity> commodities = gameProduct.getCommodities();
        if (commodities == null || commodities.isEmpty()) return properties;

        Set<String> valueKeys = new LinkedHashSet<>();
        for (GameCommodity commodity : commodities) {
            if (commodity == null || commodity.getPropertiesList() == null
                    || commodity.getPropertiesList().isEmpty()) {
                continue;
            }
            for (GamePropertiesListData property : commodity.getPropertiesList()) {
                if (property == null || !attrId.equals(property.getAttrId())) {
                    continue;
                }
                // Gives keys such as "3_12" for attrId "3" and value id "12"; when the value id is
                // empty, the value name is used instead.
                String valueKey = buildPropertyKey(property);
                // Set.add returns false for a key already seen, so a value shared by several
                // commodities is listed once, from its first commodity.
                if (valueKeys.add(valueKey)) {
                    properties.add(property);
                }
            }
        }
        return properties;
    }

    public static List<GamePropertiesListData> findPropertiesByAttrIdZero(GameProduct gameProduct) {
        return findPropertiesByAttrId(gameProduct, "0");
    }

    /**
     * 从 commodities[] 列表构建 SkuAttrData 列表 (内部使用)
     * 按 attr_id 聚合所有 values，按 attr_value_id 去重
     */
    private static List<SkuAttrData> buildSkuAttrs(GameProduct gameProduct) {
        List<SkuAttrData> result = new ArrayList<>();
        if (gameProduct == null) return result;

        List<GameCommodity> commodities = gameProduct.getCommodities();
        if (commodities == null || commodities.isEmpty()) return result;

        // attrMap groups values by attribute key and keeps first-appearance order for the result.
        // valueKeySets runs in parallel and records, for each attribute, the value keys already
        // added.
        Map<String, SkuAttrData> attrMap = new LinkedHashMap<>();
        Map<String, Set<String>> valueKeySets = new LinkedHashMap<>();

        for (GameCommodity commodity : commodities) {
            if (commodity == null || commodity.getPropertiesList() == null
                    || commodity.getPropertiesList().isEmpty()) {
                continue;
            }
            for (GamePropertiesListData p : commodity.getPropertiesList()) {
                if (p == null) continue;
                String attrKey = getAttrKey(p);
                // A property with neither attrId nor attrName belongs to no group and is dropped.
                if (attrKey.length() == 0) continue;

                SkuAttrData attrData = attrMap.get(attrKey);
                if (attrData == null) {
                    attrData = new SkuAttrData();
                    // The group's name comes from the first property seen for that key; names on
                    // later properties with the same key are ignored.
                    attrData.setAttrName(p.getAttrName());
                    attrData.setValues(new ArrayList<>());
                    attrMap.put(attrKey, attrData);
                    valueKeySets.put(attrKey, new LinkedHashSet<>());
                }

                String valueKey = getAttrValueKey(p);
                // The group is created before this check, so an attribute whose properties all
                // lack a value id and name ends up with an empty values list.
                if (valueKey.length() == 0) continue;
                Set<String> seenKeys = valueKeySets.get(attrKey);
                // Example: commodity A has Memory(id 1)/6GB(value 10), and B has Memory/6GB(10)
                // and Memory/8GB(11). The result is one Memory group with values 10 and 11, and
                // the repeated 10 is skipped here.
                if (seenKeys != null && seenKeys.add(valueKey)) {
                    SkuAttrData.ValuesDTO valuesDTO = new SkuAttrData.ValuesDTO();
                    valuesDTO.setAttrValueId(p.getAttrValueId());
                    valuesDTO.setName(p.getAttrValueName());
                    attrData.getValues().add(valuesDTO);
                }
            }
        }

        result.addAll(attrMap.values());
        return result;
    }

    private static String getAttrKey(GamePropertiesListData p) {
        // Prefers attrId, falls back to attrName, and returns "" when both are empty so the caller
        // can skip the property.
        if (p == null) return "";
        if (!isEmpty(p.getAttrId())) return p.getAttrId();
        if (!isEmpty(p.getAttrName())) return p.getAttrName();
        return "";
    }

    private static String getAttrValueKey(GamePropertiesListData p) {
        if (p == null) return "";
        // Prefers the value id, falls back to the value name, and returns "" when both are empty.
        if (!isEmpty(p.getAttrValueId())) return p.getAttrValueId();
        if (!isEmpty(p.getAttrValueName())) return p.getAttrValueName();
        return "";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static String buildPropertyKey(GamePropertiesListData p) {
        if (p == null) return "";
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(p.getAttrId())) {
            builder.append(p.getAttrId());
        }
        // The separator is always appended, so a missing attrId gives "_12" and missing value
        // fields give "3_". Two such properties therefore count as the same key.
        builder.append("_");
        if (!isEmpty(p.getAttrValueId())) {
            builder.append(p.getAttrValueId());
        } else if (!isEmpty(p.getAttrValueName())) {
            builder.append(p.getAttrValueName());
        }
        return builder.toString();
    }

    /**
     * 根据商品id查找商品
     */
    public static GameCommodity findCommodityById(List<GameCommodity> commodities, String commodityId) {
        // A null or empty id returns null without scanning.
        if (commodities == null || commodities.isEmpty() || commodityId == null || commodityId.length() == 0) {
            return null;
        }

        for (GameCommodity commodity : commodities) {
            if (commodity == null) continue;
            // The first commodity with this id wins; later duplicates are never reached.
            if (commodityId.equals(commodity.getId())) {
                return commodity;
            }
        }
        return null;
    }

    /**
     * 查找第一个有效商品
     */
    public static GameCommodity findFirstCommodity(List<GameCommodity> commodities) {
        if (commodities == null || commodities.isEmpty()) {
            return null;
        }
        // Skips leading null entries; returns null only when every entry is null.
        for (GameCommodity commodity : commodities) {
            if (commodity != null) {
                return commodity;
            }
        }
        return null;
    }

    /**
     * 根据 attrValueId 查找对应的 SkuAttrData (含属性名称和所有值)
     */
    public static SkuAttrData findSkuAttrByValueId(List<SkuAttrData> skuList, String attrValueId) {
        // Returns the whole attribute group that contains the value, taken from the first matching
        // group in list order.
        if (skuList == null || skuList.isEmpty() || attrValueId == null || attrValueId.length() == 0) {
            return null;
        }
        for (SkuAttrData attrData : skuList) {
            if (attrData == null || attrData.getValues() == null || attrData.getValues().isEmpty()) {
                continue;
            }
            for (SkuAttrData.ValuesDTO value : attrData.getValues()) {
                if (value == null) continue;
                if (attrValueId.equals(value.getAttrValueId())) {
                    return attrData;
                }
            }
        }
        return null;
    }

    /**
     * 根据逗号分隔的 attrValueIds 字符串批量查找对应的 SkuAttrData
     */
    public static List<SkuAttrData> findSkuAttrsByValueIds(List<SkuAttrData> skuList, String attrValueIds) {
        List<SkuAttrData> result = new ArrayList<>();
        if (skuList == null || skuList.isEmpty() || attrValueIds == null || attrValueIds.length() == 0) {
            return result;
        }
        // A string made only of commas or blanks splits to an empty set and returns an empty list.
        Set<String> wantedIds = splitAttrValueIds(attrValueIds);
        if (wantedIds.isEmpty()) {
            return result;
        }
        for (SkuAttrData attrData : skuList) {
            if (attrData == null || attrData.getValues() == null || attrData.getValues().isEmpty()) {
                continue;
            }
            for (SkuAttrData.ValuesDTO value : attrData.getValues()) {
                if (value == null) continue;
                if (wantedIds.contains(value.getAttrValueId())) {
                    result.add(attrData);
                    // The break adds each group at most once, even when several requested ids fall
                    // inside it. Result order follows skuList, not the order of the ids. Example:
                    // "20,10" with groups [Memory(10), Storage(20)] gives [Memory, Storage].
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Splits on commas, trims each piece, and drops empty pieces and duplicates while keeping
     * first order, e.g. " 6GB, ,64GB,6GB" gives {6GB, 64GB}. Also used to split value names.
     */
    private static Set<String> splitAttrValueIds(String attrValueIds) {
        Set<String> result = new LinkedHashSet<>();
        if (attrValueIds == null || attrValueIds.length() == 0) {
            return result;
        }
        String[] ids = attrValueIds.split(",");
        for (String id : ids) {
            if (id == null) continue;
            String trimmed = id.trim();
            if (trimmed.length() > 0) {
                result.add(trimmed);
            }
        }
        return result;
    }

    /**
     * 单个属性值场景返回第一个包含该属性值(按名称精确比较)的商品，避免 6GB 误匹配到 16GB。
     */
    public static String findCommodityIdBySkuValueName(List<GameCommodity> commodities, String valueName) {
        if (commodities == null || commodities.isEmpty() || isEmpty(valueName)) {
            return null;
        }

        // Only the target is trimmed here; commodity names are trimmed inside
        // commodityContainsAllValueNames, so " 6GB " matches "6GB".
        final String targetValueName = valueName.trim();
        for (GameCommodity commodity : commodities) {
            // A null commodity or one without properties yields false, so such entries are
            // skipped.
            if (commodityContainsAllValueNames(commodity,
                    Collections.singleton(targetValueName))) {
                // If the matching commodity has an empty id, this returns null and the search
                // stops there.
                return getCommodityId(commodity.getId(), commodity);
            }
        }
        return null;
    }

    /**
     * 根据多个属性值名称组合精确匹配商品，例如 6GB,64GB。
     */
    public static String findCommodityIdBySkuValueNames(List<GameCommodity> commodities, String valueNames) {
        if (commodities == null || commodities.isEmpty() || isEmpty(valueNames)) {
            return null;
        }

        Set<String> targetValueNames = splitAttrValueIds(valueNames);
        if (targetValueNames.isEmpty()) {
            return null;
        }

        // 没有严格全匹配时，退化返回“包含全部目标属性值且属性数量最少”的候选，避免误选更高配置。
        int fallbackPropertyCount = Integer.MAX_VALUE;
        String fallbackCommodityId = null;
        for (GameCommodity commodity : commodities) {
            if (commodity == null || commodity.getPropertiesList() == null
                    || commodity.getPropertiesList().isEmpty()) {
                continue;
            }
            if (!commodityContainsAllValueNames(commodity, targetValueNames)) {
                continue;
            }
            int propertyCount = commodity.getPropertiesList().size();
            // A commodity that contains every target and has exactly as many properties as targets
            // is treated as an exact match and returned at once. Example: targets {6GB, 64GB};
            // [6GB, 64GB] returns, while [6GB, 64GB, Blue] is only kept as a fallback with count
            // 3.
            if (propertyCount == targetValueNames.size()) {
                return getCommodityId(commodity.getId(), commodity);
            }
            // The strict comparison keeps the earliest commodity among candidates with the same
            // property count.
            if (propertyCount < fallbackPropertyCount) {
                fallbackPropertyCount = propertyCount;
                fallbackCommodityId = getCommodityId(commodity.getId(), commodity);
            }
        }
        return fallbackCommodityId;
    }

    private static boolean commodityContainsAllValueNames(GameCommodity commodity, Set<String> targetValueNames) {
        if (commodity == null || commodity.getPropertiesList() == null
                || commodity.getPropertiesList().isEmpty()
                || targetValueNames == null || targetValueNames.isEmpty()) {
            return false;
        }
        // Builds the set of trimmed value names; the comparison is case-sensitive whole-string
        // equality.
        Set<String> commodityValueNames = new LinkedHashSet<>();
        for (GamePropertiesListData property : commodity.getPropertiesList()) {
            if (property != null && !isEmpty(property.getAttrValueName())) {
                commodityValueNames.add(property.getAttrValueName().trim());
            }
        }
        return commodityValueNames.containsAll(targetValueNames);
    }

    /**
     * Returns the commodity's own id when it is non-empty, otherwise fallbackId. Callers pass
     * commodity.getId() as fallbackId, so both sources are the same value.
     */
    private static String getCommodityId(String fallbackId, GameCommodity commodity) {
        if (commodity != null && !isEmpty(commodity.getId())) {
            return commodity.getId();
        }
        if (!isEmpty(fallbackId)) {
            return fallbackId;
        }
        return null;
    }


    /**
     * 获取dlc列表
     */
    public static List<GameCommodity> findCommoditiesDlcs(GameProduct gameProduct) {
        if (gameProduct == null) return new ArrayList<>();
        return findCommoditiesDlc(gameProduct.getCommodities());
    }

    /**
     * 获取dlc列表
     */
    public static List<GameCommodity> findCommoditiesDlc(List<GameCommodity> commodities) {
        List<GameCommodity> result = new ArrayList<>();
        if (commodities == null || commodities.isEmpty()) {
            return result;
        }
        for (GameCommodity commodity : commodities) {
            if (commodity == null) continue;
            // Only the exact string "1" marks a DLC; null or any other value excludes the
            // commodity.
            if ("1".equals(commodity.getIsDlc())) {
                result.add(commodity);
            }
        }
        return result;
    }
    /**
     * 获取除指定商品外的其他dlc列表(按id去重)
     */
    public static List<GameCommodity> findCommoditiesDlcsBySame(List<GameCommodity> commodities, GameCommodity obj) {
        List<GameCommodity> result = new ArrayList<>();
        if (commodities == null || commodities.isEmpty()) {
            return result;
        }
        // When obj is null or has an empty id, this stays null, equals(null) is always false, and
        // no commodity is excluded.
        String objCommodityId = (obj != null && !isEmpty(obj.getId())) ? obj.getId() : null;
        Set<String> seenIds = new LinkedHashSet<>();
        for (GameCommodity commodity : commodities) {
            if (commodity == null) continue;
            // No DLC flag is checked here. Every commodity with a non-empty id other than obj's is
            // kept once, in first-seen order; empty ids are dropped.
            if (!isEmpty(commodity.getId()) && !commodity.getId().equals(objCommodityId) && !seenIds.contains(commodity.getId())) {
                seenIds.add(commodity.getId());
                result.add(commodity);
            }
        }
        return result;
    }
}
