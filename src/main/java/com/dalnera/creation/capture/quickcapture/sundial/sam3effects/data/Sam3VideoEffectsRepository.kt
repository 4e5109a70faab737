package com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data

import X.GraphQLService
import X.TransportError
import X.GraphQlCodeError
import X.Sam3Mask
import X.MaskFetchResult
import X.MaskFetched
import X.MaskFetchFailed
import com.dalnera.common.session.UserSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The backend's SAM3 video-effects service: asks for the mask of an uploaded video and downloads it. */
class Sam3VideoEffectsRepository(private val session: UserSession) {
    /** Asks for the mask of the prompt's subject in an uploaded video: the mask id, or the error. */
    suspend fun A02(uploadId: String, prompt: String, uploadState: Any?): MaskFetchResult = withContext(Dispatchers.IO) {
        try {
            val request = JsonObject()
            request.addProperty("upload_id", uploadId)
            request.addProperty("prompt", prompt)
            val answer = send("POST", "/sam3/masks", request.toString())
            val errors = answer.getAsJsonArray("errors")
            if (errors != null && errors.size() > 0) {
                val error = errors[0].asJsonObject
                MaskFetchFailed(GraphQlCodeError(error.get("code").asInt, error.get("message")?.asString))
            } else {
                MaskFetched(Sam3Mask(answer.getAsJsonObject("data").get("mask_id").asString))
            }
        } catch (e: IOException) {
            MaskFetchFailed(TransportError(e))
        }
    }

    /** Downloads a mask video into the file. */
    fun download(maskId: String, file: File) {
        val answer = send("GET", "/sam3/masks/" + URLEncoder.encode(maskId, "UTF-8"), null)
        file.parentFile?.mkdirs()
        file.writeText(answer.get("mask").asString)
    }

    private fun send(method: String, path: String, body: String?): JsonObject {
        val base = GraphQLService.baseUrl()
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer " + session.token)
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            if (code != 200) {
                throw IOException("HTTP $code for $path")
            }
            return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        } finally {
            connection.disconnect()
        }
    }
}
