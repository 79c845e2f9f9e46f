/*
 * Declares shared integer codes and does no work of its own. The five local-notification codes
 * take the values 1 to 5. The comment, reply, like-or-dislike, post and permission request codes
 * are all distinct from one another. Each "2" variant is formed by appending the digit 1 to its
 * base code, for example 103 becoming 1031.
 */
package com.midazo.gamesstore.push;

public class Constants {


    /**
     * Declaration order does not match value order: UPDATE is 1 and CREATE is 2, so code that
     * switches on these values must not assume they count up in the order written.
     */
    public static final int CREATE_LOCAL_NOTIFICATION = 2;
    public static final int UPDATE_LOCAL_NOTIFICATION = 1;
    public static final int ADD_LOCAL_NOTIFICATION = 3;
    public static final int CLEAR_LOCAL_NOTIFICATION = 4;
    public static final int DELETE_LOCAL_NOTIFICATION = 5;






    //词条的评论列表
    public static final int COMMENTLIST = 103;
    //词条的评论列表2
    public static final int COMMENTLIST2 = 1031;
    //商品评论列表
    public static final int COMMENTLISTDLC = 107;
    //评论回复列表
    public static final int COMMENTREPOT = 106;
    //评论回复列表2
    public static final int COMMENTREPOT2 = 1061;
    //商品评论回复列表
    public static final int COMMENTREPOTDLC = 111;
    //评论点赞或踩
    public static final int DIANZANORCAI = 105;
    //评论点赞或踩2
    public static final int DIANZANORCAI2 = 1051;
    //商品评论点赞或踩
    public static final int DIANZANORCAIDLC = 110;
    //发表评论
    public static final int SENDCOMMENT = 101;
    //发表评论2
    public static final int SENDCOMMENT2 = 1011;
    //发表评论回复
    public static final int SENDREPLYCOMMENT = 104;
    //发表评论回复2
    public static final int SENDREPLYCOMMENT2 = 1041;
    //发表商品评论回复
    public static final int SENDREPLYCOMMENTDLC = 109;
    //获取词条权限
    public static final int HAVEPERMISSION = 102;
    //获取词条权限2
    public static final int HAVEPERMISSION2 = 1021;
    //获取商品权限
    public static final int HAVEPERMISSIONDLC = 108;
}
