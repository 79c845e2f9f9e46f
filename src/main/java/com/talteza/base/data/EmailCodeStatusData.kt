/*
 * Holds an email verification code and a completion flag, where 1 means finished.
 */
package com.talteza.base.data

class EmailCodeStatusData {
    // 邮箱验证码
    var emailCode: String = ""
    // 完成标识
    var isFinish: Int =  0

    // 是否完成
    fun isFinish() = isFinish == 1
}
