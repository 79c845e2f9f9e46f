/*
 * Sends form-encoded POSTs or query-string GETs built from string maps through HttpUtil.doAsync,
 * and reads each JSON reply with HttpUtil.gson into a Data envelope that carries status, msg and a
 * payload. Status-only calls go through requestStatus, which hands the caller a success flag and
 * the server message. Payload calls check the envelope the same way inline (checkUserLoginStatus,
 * checkStatus, checkEmailCodeData) or through requestData. Transport failures, parse errors and
 * empty replies all go to the separate networkErrorCallBack. The exchange rate and price map
 * endpoints skip the envelope and read the body directly.
 */
package com.talteza.base.http

import com.talteza.base.data.CheckStatusData
import com.talteza.base.data.Data
import com.talteza.base.data.EmailCodeStatusData
import com.talteza.base.data.UserLoginStatusData
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object Api {

	// Reports status == 1 as success, any other status as failure, together with the server message
	private fun requestStatus(
		isGet: Boolean = false,
		url: String,
		params: Map<String, String>,
		networkErrorCallBack: (e: Exception) -> Unit,
		callBack: (success: Boolean, msg: String) -> Unit
	) {
		// The payload is ignored here, so the body is read as Data<Any> and only status and msg
		// are used.
		val request = if (isGet) getGetRequest(url, params).build() else getPostRequest(
			url, params
		).build()
		val type = object : TypeToken<Data<Any>>() {}.type

		HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					// A null or empty body makes Gson return null, which ends in the "data is
					// null" branch rather than an exception.
					val data = HttpUtil.gson.fromJson<Data<Any>>(response.body?.string(), type)
					if (data != null) {
						if (data.status == 1) {
							callBack(true, data.msg)
						} else {
							callBack(false, data.msg)
						}
					} else {
						networkErrorCallBack(Exception("data is null"))
					}
				} catch (e: Exception) {
					// An exception thrown by callBack itself is caught here too, so the caller can
					// receive both a callBack and a networkErrorCallBack for one response.
					networkErrorCallBack(e)
				}
			}
		})
	}

	private fun getGetRequest(url: String, params: Map<String, String>): Request.Builder {
		return Request.Builder().url(getGetUrl(url, params))
	}

	private fun getGetUrl(url: String, params: Map<String, String>): String {
		return if (params.isNotEmpty()) {
			// For url "u" and params a=1, b=x y the result is "u?a=1&b=x+y"; URLEncoder turns
			// spaces into "+" and "&" into "%26".
			url + "?" + params.entries.joinToString(separator = "&") {
				"${it.key.urlEncode()}=${it.value.urlEncode()}"
			}
		} else {
			url
		}
	}

	private fun String.urlEncode(): String {
		return try {
			URLEncoder.encode(this, "utf-8")
		} catch (e: UnsupportedEncodingException) {
			// If the charset is rejected, the raw text is used unencoded.
			this
		}
	}

	/**
	 * An empty map still produces a POST, with an empty form body.
	 */
	private fun getPostRequest(url: String, params: Map<String, String>): Request.Builder {
		val builder = FormBody.Builder()
		params.entries.forEach {
			builder.add(it.key, it.value)
		}
		return Request.Builder().url(url).post(builder.build())
	}

	/**
	 * Inline with reified T lets the TypeToken below capture the real payload type. The lambdas
	 * are noinline because the anonymous Callback stores them. Returns the Call from
	 * HttpUtil.doAsync.
	 */
	private inline fun <reified T> requestData(
		isGet: Boolean = false,
		url: String,
		params: Map<String, String>,
		noinline networkErrorCallBack: (Exception) -> Unit = {},
		noinline callBack: (data: T) -> Unit
	): Call {
		val request = if (isGet) getGetRequest(url, params).build() else getPostRequest(
			url, params
		).build()
		val type = object : TypeToken<Data<T>>() {}.type

		return HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					val data = HttpUtil.gson.fromJson<Data<T>>(response.body?.string(), type)
					if (data == null) {
						networkErrorCallBack(Exception("data is null"))
					} else {
						// Success here needs a non-null payload and any status other than 0,
						// unlike requestStatus, which needs status exactly 1.
						if (data.data == null || data.status == 0) {
							networkErrorCallBack(Exception(data.msg))
						} else {
							// The !! cannot fail, because the null case was handled just above.
							callBack(data.data!!)
						}
					}
				} catch (e: Exception) {
					networkErrorCallBack(e)
				}
			}
		})
	}

	/**
	 * Any reply, whatever its HTTP code, is reported as true with the raw body text, or "" if
	 * there is no body. A failed call reports false with the exception message or "".
	 */
	fun getExchangeRate(callback: (Boolean, String) -> Unit) {
		HttpUtil.doAsync(
			Request.Builder().url("https://www.store.example/item/data/rate.txt")
				.build(), object : Callback {
				override fun onFailure(call: Call, e: IOException) {
					callback(false, e.message ?: "")
				}

				override fun onResponse(call: Call, response: Response) {
					val rateStr = response.body?.string() ?: ""
					callback(true, rateStr)
				}
			}
		)
	}

	fun subUserLoginData(
		loginUsername: String,
		loginPassword: String,
		emailCode: String,
		isFinish: Int,
		token: String,
		networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (Boolean, msg: String) -> Unit
	) {
		// isFinish is sent as its decimal text, for example 1 becomes "1".
		requestStatus(
			isGet = false,
			url = "https://m.store.example/api/activationcode/subUserLoginData",
			params = mapOf(
				"loginUsername" to loginUsername,
				"loginPassword" to loginPassword,
				"emailCode" to emailCode,
				"isFinish" to "$isFinish",
				"token" to token
			),
			networkErrorCallBack = networkErrorCallBack,
			callBack
		)
	}

	/**
	 * Repeats the requestData logic with the payload type written out. A reply with status 0 or no
	 * data reaches networkErrorCallBack with the server's msg as the exception message.
	 */
	fun checkUserLoginStatus(
		token: String, networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (data: UserLoginStatusData) -> Unit
	) {
		val request = Api.getPostRequest(
			"https://m.store.example/api/activationcode/checkUserLoginStatus",
			mapOf(
				"token" to token
			)
		).build()
		val type =
			object : TypeToken<Data<UserLoginStatusData>>() {}.type

		HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					val data = HttpUtil.gson.fromJson<Data<UserLoginStatusData>>(
						response.body?.string(), type
					)
					if (data == null) {
						networkErrorCallBack(Exception("data is null"))
					} else {
						if (data.data == null || data.status == 0) {
							networkErrorCallBack(Exception(data.msg))
						} else {
							callBack(data.data!!)
						}
					}
				} catch (e: Exception) {
					networkErrorCallBack(e)
				}
			}
		})
	}

	/**
	 * Sends only the token and reports the outcome through requestStatus.
	 */
	fun delSteam(
		token: String, networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (Boolean, msg: String) -> Unit
	) {
		val params = mapOf(
			"token" to token
		)
		requestStatus(
			isGet = false,
			url = "https://m.store.example/api/activationcode/delsteam",
			params = params,
			networkErrorCallBack = networkErrorCallBack,
			callBack
		)
	}

	/**
	 * isofferAccount goes out as decimal text, like the other Int parameters.
	 */
	fun subUserData(
		token: String,
		orderid: String,
		isofferAccount: Int,
		networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (Boolean, msg: String) -> Unit
	) {
		requestStatus(
			isGet = false,
			url = "https://m.store.example/api/activationcode/subUserData",
			params = mapOf(
				"token" to token,
				"orderid" to orderid,
				"isofferAccount" to "$isofferAccount"
			),
			networkErrorCallBack = networkErrorCallBack,
			callBack
		)
	}

	/**
	 * Same envelope check as checkUserLoginStatus: the caller gets the CheckStatusData only when
	 * it is present and the status is not 0.
	 */
	fun checkStatus(
		token: String, orderid: String, networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (data: CheckStatusData) -> Unit
	) {
		val request = getPostRequest(
			"https://m.store.example/api/activationcode/checkStatus", params = mapOf(
				"token" to token,
				"orderid" to orderid
			)
		).build()
		val type = object : TypeToken<Data<CheckStatusData>>() {}.type

		HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					val data =
						HttpUtil.gson.fromJson<Data<CheckStatusData>>(
							response.body?.string(), type
						)
					if (data == null) {
						networkErrorCallBack(Exception("data is null"))
					} else {
						if (data.data == null || data.status == 0) {
							networkErrorCallBack(Exception(data.msg))
						} else {
							callBack(data.data!!)
						}
					}
				} catch (e: Exception) {
					networkErrorCallBack(e)
				}
			}
		})
	}

	/**
	 * Submits the account and order for a token; success means the server returned status 1.
	 */
	fun subEmailCodeData(
		token: String,
		account: String,
		orderid: String,
		networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (Boolean, msg: String) -> Unit
	) {
		requestStatus(
			isGet = false,
			url = "https://m.store.example/api/activationcode/subEmailCodeData",
			params = mapOf(
				"token" to token,
				"account" to account,
				"orderid" to orderid
			),
			networkErrorCallBack = networkErrorCallBack,
			callBack = callBack
		)
	}

	/**
	 * The endpoint path used here is checkEmailCodeStatus, not the method's name. The envelope
	 * rules match checkStatus.
	 */
	fun checkEmailCodeData(
		token: String,
		account: String,
		networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (data: EmailCodeStatusData) -> Unit
	) {
		val request = getPostRequest(
			"https://m.store.example/api/activationcode/checkEmailCodeStatus", params = mapOf(
				"token" to token,
				"account" to account
			)
		).build()
		val type =
			object : TypeToken<Data<EmailCodeStatusData>>() {}.type

		HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					val data = HttpUtil.gson.fromJson<Data<EmailCodeStatusData>>(
						response.body?.string(), type
					)
					if (data == null) {
						networkErrorCallBack(Exception("data is null"))
					} else {
						if (data.data == null || data.status == 0) {
							networkErrorCallBack(Exception(data.msg))
						} else {
							callBack(data.data!!)
						}
					}
				} catch (e: Exception) {
					networkErrorCallBack(e)
				}
			}
		})
	}

	/**
	 * A GET with an empty map uses the bare URL, because getGetUrl adds no "?".
	 */
	fun commodityHkoldprice(
		networkErrorCallBack: (e: Exception) -> Unit = {},
		callBack: (mutableMap: Map<String, String>) -> Unit
	) {
		val request = getGetRequest(
			"https://img.store.example/uploads/api/commodityHkoldprice.json",
			params = emptyMap()
		).build()
		val type = object : TypeToken<Map<String, String>>() {}.type
		// The response is a plain JSON object, not wrapped in Data
		HttpUtil.doAsync(request, object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				networkErrorCallBack(e)
			}

			override fun onResponse(call: Call, response: Response) {
				try {
					// Gson fails on a top-level value that is not a JSON object, and a non-string
					// value inside it is read as its text form. Both failures go to
					// networkErrorCallBack.
					val data = HttpUtil.gson.fromJson<Map<String, String>>(response.body?.string(), type)
					if (data == null) {
						networkErrorCallBack(Exception("data is null"))
					} else {
						callBack(data)
					}
				} catch (e: Exception) {
					networkErrorCallBack(e)
				}
			}
		})
	}
}
