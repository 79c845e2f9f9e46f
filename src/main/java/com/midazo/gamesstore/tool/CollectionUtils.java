package com.midazo.gamesstore.tool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合相关处理方法工具类<br>
 *
 */
public class CollectionUtils {

    /**
     * 无限制的集合查询过滤器
     *
     * @param <T> 集合元素类型
     */
    public interface Filter<T> {
        /**
         * 判断元素是否满足指定条件
         *
         * @param element
         * @return
         */
        boolean accept(T element);
    }

    /**
     * 无限制的集合元素字段查询器，例如FieldProvider<User, String> provider = new FieldProvider<User, String>() {
     * public String provide(User element){ return element.getName();} };
     *
     * @param <B> 集合元素类型
     * @param <F> 查询字段数据类型
     */
    public interface FieldProvider<B, F> {
        /**
         * 查询key对应的函数集
         *
         * @param element 集合元素
         * @return 返回key对应的函数数值
         */
        F provide(B element);
    }

    /**
     * 无限制的集合类型转换器
     *
     * @param <T> 集合元素源类型
     * @param <R> 集合元素目标类型
     */
    public interface Converter<T, R> {
        /**
         * 将类型T转换为类型R
         *
         * @param from
         * @return
         */
        R convert(T from);
    }

    /**
     * 查询集合满足过滤条件的元素
     *
     * @param list   集合
     * @param filter 过滤器
     * @return 返回满足过滤条件的元素，如果存在则返回第一个找到的元素否则返回null
     */
    public static <T> T find(Collection<T> list, Filter<T> filter) {
        // 遍历循环
        for (T element : list) {
            // 判断元素是否满足查询条件
            if (filter.accept(element)) {
                // Returns the first match in iteration order. A matching null element also gives
                // null, so null cannot tell "not found" from a null match.
                return element;
            }
        }
        return null;
    }

    /**
     * 查询数组满足过滤条件的元素
     *
     * @param array  数组
     * @param filter 过滤器
     * @return 返回满足过滤条件的元素，如果存在则返回第一个找到的元素否则返回null
     */
    public static <T> T find(T[] array, Filter<T> filter) {
        // 遍历循环
        for (T element : array) {
            // 判断元素是否满足查询条件
            if (filter.accept(element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * 获取集合过滤满足条件的元素列表
     *
     * @param list   集合
     * @param filter 过滤器
     * @return 返回满足条件的元素列表
     */
    public static <T> List<T> filter(Collection<T> list, Filter<T> filter) {
        // 创建子列表
        List<T> subList = new ArrayList<T>();

        // 遍历循环
        for (T each : list) {
            // 判断满足条件
            if (filter.accept(each)) {
                // 添加元素
                subList.add(each);
            }
        }
        // 返回集合子列表
        return subList;
    }

    /**
     * 获取集合field列表，distinct时返回set否则同list
     *
     * @param bList    集合
     * @param distinct 是否去重
     * @return 返回字段集合
     */
    public static <B, F> Collection<F> select(Collection<B> bList, FieldProvider<B, F> provider, boolean distinct) {
        Collection<F> fieldcols;
        // 判断过滤器
        if (distinct) {
            // With distinct, a HashSet is used: duplicates collapse, including repeated nulls, and
            // the input order is lost.
            fieldcols = new HashSet<>();
        } else {
            fieldcols = new ArrayList<>();
        }
        for (B each : bList) {
            fieldcols.add(provider.provide(each));
        }
        // 返回集合子列表
        return fieldcols;
    }

    /**
     * 集合分组
     *
     * @param list     集合
     * @param provider 分组查询器
     * @return 返回分组后的集合列表
     */
    public static <B, F> List<List<B>> groupBy(List<B> list, FieldProvider<B, F> provider) {
        // Null or empty input gives null, not an empty list.
        if (list == null || list.size() == 0) {
            return null;
        }
        // There is one group per distinct key. Group order follows HashSet iteration, not first
        // appearance; element order inside a group is kept. Example: keys 1, 2, 1 give two groups,
        // [e0, e2] and [e1].
        Set<F> fieldList = new HashSet<>();

        // 遍历集合
        for (B each : list) {
            fieldList.add(provider.provide(each));
        }
        // 构建结果
        List<List<B>> result = new ArrayList<>();
        // 遍历统计函数集
        for (Object val : fieldList) {
            List<B> bList = new ArrayList<>();
            // 遍历循环
            for (B each : list) {
                // provide is called again for every element under every key, so it is called keys
                // × size times and must return the same key each time.
                F bval = provider.provide(each);
                if (bval != null ? bval.equals(val) : val == null) {
                    bList.add(each);
                }
            }
            result.add(bList);
        }
        return result;
    }

    /**
     * 删除满足过滤条件的元素
     *
     * @param list   集合
     * @param filter 过滤器
     */
    public static <T> void removeIf(Collection<T> list, Filter<T> filter) {
        // Iterator.remove allows removal during traversal; the collection's iterator must support
        // remove.
        Iterator<T> iter = list.iterator();
        while (iter.hasNext()) {
            if (filter.accept(iter.next())) {
                iter.remove();
            }
        }
    }

    /**
     * 集合求和
     *
     * @param list     集合
     * @param provider 求和查询器
     * @return 返回集合元素指定字段的和
     */
    public static <B, N extends Number> BigDecimal sum(Collection<B> list, FieldProvider<B, N> provider) {
        // 计算结果
        BigDecimal result = BigDecimal.ZERO;
        // 空集合和为零
        if (list.isEmpty()) {
            return result;
        }

        // 获取第一个元素
        B first = list.iterator().next();
        boolean b = first instanceof BigDecimal;
        // 遍历求和
        for (B element : list) {
            Number number = provider.provide(element);
            // 不为空
            if (number != null) {
                // 累加
                if (number instanceof BigDecimal) {
                    BigDecimal bd = (BigDecimal) number;
                    result = result.add(bd);
                } else {
                    // Values pass through double, so longs above 2^53 lose precision.
                    // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays
                    // 0.1.
                    result = result.add(BigDecimal.valueOf(number.doubleValue()));
                }
            }
        }
        return result;
    }

    /**
     * 集合求平均值
     *
     * @param list     集合
     * @param provider 求和查询器
     * @return 返回集合元素指定字段的平均值
     */
    public static <B, N extends Number> BigDecimal average(Collection<B> list, FieldProvider<B, N> provider) {
        // 统计总和
        BigDecimal sum = BigDecimal.ZERO;
        // len counts only non-null values, so nulls are left out of both the sum and the divisor.
        // Example: 1, null, 2 gives 3 / 2 = 1.500000.
        BigDecimal len = BigDecimal.ZERO;
        // 遍历相加
        for (B element : list) {
            Number number = provider.provide(element);
            // 不为空
            if (number != null) {
                // 累加
                sum = sum.add(BigDecimal.valueOf(number.doubleValue()));
                // 累加次数
                len = len.add(BigDecimal.valueOf(1));
            }
        }
        // 判断总数
        if (len.compareTo(BigDecimal.ZERO) == 0) {
            // With no non-null values the result is zero, which avoids dividing by zero.
            return BigDecimal.ZERO;
        }
        // The result is rounded half-up to six decimal places.
        return sum.divide(len, 6, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 转换集合类型
     *
     * @param fList     源集合
     * @param converter 转换器
     * @return 返回转换后的集合
     */
    public static <T, R> List<R> convert(Collection<T> fList, Converter<T, R> converter) {
        // 构建新集合
        List<R> tList = new ArrayList<R>();
        // 遍历转换
        for (T each : fList) {
            // 添加替换后的元素
            R newElement = converter.convert(each);
            // Null results are dropped, so the output can be shorter than the input. The array
            // overload below keeps nulls, so its indexes line up with the source.
            if (newElement != null) {
                tList.add(newElement);
            }
        }
        return tList;
    }

    /**
     * 转换数组类型
     *
     * @param fArray    源数组
     * @param converter 转换器
     * @return 返回转换好的集合
     */
    public static <T, R> List<R> convert(T[] fArray, Converter<T, R> converter) {
        // 构建新集合
        List<R> tList = new ArrayList<R>();
        // 遍历数组，处理集合元素
        for (int i = 0; i < fArray.length; i++) {
            tList.add(converter.convert(fArray[i]));
        }
        return tList;
    }

    /**
     * 转换map类型
     *
     * @param fMap      源map
     * @param converter 转换器
     * @return 返回转换好的map
     */
    public static <K, V, T> Map<K, T> convert(Map<K, V> fMap, Converter<V, T> converter) {
        // 构建新集合
        Map<K, T> tMap = new LinkedHashMap<>();
        // 遍历map，处理集合元素
        for (Map.Entry<K, V> entry : fMap.entrySet()) {
            T tValue = converter.convert(entry.getValue());
            // Keys whose converted value is null are left out; LinkedHashMap keeps the source
            // map's iteration order.
            if (tValue != null) {
                tMap.put(entry.getKey(), tValue);
            }
        }
        return tMap;
    }

    /**
     * 判断集合是否是null或者size=0
     */
    public static boolean isNullOrEmpty(Object[] datas) {
        return datas == null || datas.length == 0;
    }

    /**
     * 判断集合是否是null或者size=0
     */
    public static boolean isNullOrEmpty(Collection<?> datas) {
        return datas == null || datas.size() == 0;
    }

    /**
     * 判断集合是否是null或者size=0
     */
    public static boolean isNullOrEmpty(Map<?, ?> datas) {
        return datas == null || datas.size() == 0;
    }
}
