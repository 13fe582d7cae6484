/*
 * Lists every codec that MediaCodecList reports and turns each into a CodecInfo of labelled
 * Document rows for display. load fetches the codec array, then populateCodecList walks it by
 * index. For each index, selectCodec points the shared codecInfo and capability fields at one
 * codec before the build functions read them. Because those fields are overwritten per codec, each
 * build function reflects only the most recently selected codec. The audio and video rows come
 * only from the capabilities of that codec's first MIME type. codecDataList is replaced on every
 * load and stays empty until load has run.
 */
package app.device.modules

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import app.codec.CodecInfo
import app.device.Colors
import app.device.DrawableResources
import app.device.StringIds
import app.files.StringProvider
import app.model.Document
import app.model.ModuleDescriptor
import app.util.RangeUtilsKt.formatToString

object CodecsModule : ModuleDescriptor(
    StringIds.module_title_codecs,
    DrawableResources.ic_module_codecs,
    Colors.colorModuleCodecs,
) {

    /**
     * Filled by load; selectCodec indexes into it, so it must be set before populateCodecList
     * runs.
     */
    private lateinit var codecInfos: Array<MediaCodecInfo>
    /**
     * The codec currently being described, reassigned by selectCodec for each index.
     */
    private lateinit var codecInfo: MediaCodecInfo
    /**
     * Null when the first MIME type is missing or rejected by the codec, which also leaves both
     * audio and video capabilities null.
     */
    private var codecCapabilities: MediaCodecInfo.CodecCapabilities? = null
    private var audioCapabilities: MediaCodecInfo.AudioCapabilities? = null
    private var videoCapabilities: MediaCodecInfo.VideoCapabilities? = null

    /**
     * Rebuilt from scratch on each load, with one entry per codec in the same order as codecInfos.
     */
    var codecDataList: MutableList<CodecInfo> = ArrayList()

    /**
     * Checks if the current selected codec has audio capabilities
     */
    private fun hasAudioCapabilities(): Boolean {
        return audioCapabilities != null
    }

    /**
     * Checks if the current selected codec has video capabilities
     */
    private fun hasVideoCapabilities(): Boolean {
        return videoCapabilities != null
    }

    /**
     * Fetch codec name info
     */
    private fun buildNameInfo(): Document {
        return Document(
            StringProvider.getString(StringIds.codecs_general_name),
            codecInfo.name
        )
    }

    /**
     * Fetch codec encoder info
     */
    private fun buildEncoderInfo(): Document {
        return Document(
            StringProvider.getString(StringIds.codecs_general_encoder),
            StringProvider.getString(
                if (codecInfo.isEncoder) StringIds.helper_yes
                else StringIds.helper_no
            )
        )
    }

    /**
     * Fetch codec type info
     */
    private fun buildTypeInfo(): Document? {
        // Returns null when the codec reports no type array; otherwise all types are joined by
        // spaces, so video/avc and video/hevc become "video/avc video/hevc".
        return codecInfo.supportedTypes?.let { supportedTypes ->
            Document(
                StringProvider.getString(StringIds.codecs_general_type),
                supportedTypes.joinToString(" ")
            )
        }
    }

    /**
     * Fetch list of available codecs
     */
    private fun fetchCodecInfos(): Array<MediaCodecInfo> {
        // ALL_CODECS lists every codec on the device, including those that REGULAR_CODECS would
        // leave out.
        return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    }

    /**
     * Get the first mime type of the selected codec, or the unavailable text
     */
    private fun getMimeType(): String {
        // When the codec lists no types, this yields the unavailable text, which
        // getCapabilitiesForType then rejects with IllegalArgumentException, so such a codec ends
        // up with no capabilities. Only index 0 is used, so a codec with several types is
        // described by its first one.
        val mimeType =
            if (codecInfo.supportedTypes.isEmpty()) {
                StringProvider.getString(StringIds.helper_unavailable)
            } else {
                if (codecInfo.supportedTypes != null) {
                    if (codecInfo.supportedTypes[0] != null) {
                        codecInfo.supportedTypes[0]
                    } else {
                        StringProvider.getString(StringIds.helper_unavailable)
                    }
                } else {
                    StringProvider.getString(StringIds.helper_unavailable)
                }
            }

        return mimeType
    }

    /**
     * Get audio bitrate range
     */
    private fun buildAudioBitrateInfo(): Document? {
        return audioCapabilities?.let { audioCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_audio_bitrate_range),
                formatToString(audioCaps.bitrateRange)
            )
        }
    }

    /**
     * Get audio max input channel count
     */
    private fun buildAudioChannelInfo(): Document? {
        return audioCapabilities?.let { audioCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_audio_input_channel),
                audioCaps.maxInputChannelCount.toString()
            )
        }
    }

    /**
     * Get video bitrate range
     */
    private fun buildVideoBitrateInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_bitrate_range),
                formatToString(videoCaps.bitrateRange)
            )
        }
    }

    /**
     * Get video height alignment
     */
    private fun buildVideoHeightAlignmentInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_height_alignment),
                videoCaps.heightAlignment.toString()
            )
        }
    }

    /**
     * Get video supported frame rates
     */
    private fun buildVideoFrameRatesInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_supported_frame_rates),
                formatToString(videoCaps.supportedFrameRates)
            )
        }
    }

    /**
     * Get video supported heights
     */
    private fun buildVideoHeightsInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_supported_heights),
                formatToString(videoCaps.supportedHeights)
            )
        }
    }

    /**
     * Get video supported widths
     */
    private fun buildVideoWidthsInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_supported_widths),
                formatToString(videoCaps.supportedWidths)
            )
        }
    }

    /**
     * Get video width alignment
     */
    private fun buildVideoWidthAlignmentInfo(): Document? {
        return videoCapabilities?.let { videoCaps ->
            Document(
                StringProvider.getString(StringIds.codecs_video_width_alignment),
                videoCaps.widthAlignment.toString()
            )
        }
    }

    /**
     * Obtains audio capabilities for the selected codec
     */
    private fun loadAudioCapabilities() {
        // Null for codecs without audio support or when codecCapabilities is null, which turns
        // both audio rows into null.
        audioCapabilities = codecCapabilities?.audioCapabilities
    }

    /**
     * Obtains codec capabilities for the selected mime type
     */
    private fun loadCodecCapabilities() {
        // A type the codec does not support makes getCapabilitiesForType throw
        // IllegalArgumentException; catching it stores null, so the loop moves on to the next
        // codec instead of aborting load.
        codecCapabilities = try {
            codecInfo.getCapabilitiesForType(getMimeType())
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Obtains video capabilities for the selected codec
     */
    private fun loadVideoCapabilities() {
        // Null for codecs without video support or when no codec capabilities were loaded, so all
        // six video rows become null.
        videoCapabilities = codecCapabilities?.videoCapabilities
    }

    /**
     * Obtains all codecs information and their capabilities (if available)
     */
    private fun populateCodecList() {
        if (codecDataList.isNotEmpty()) {
            codecDataList.clear()
        }

        codecDataList = ArrayList()

        for (i in codecInfos.indices) {
            // Must run first in each iteration, because every build call below reads the fields it
            // sets.
            selectCodec(i)

            // Argument order follows CodecInfo's constructor; a codec without audio capabilities
            // gets null for both audio rows, and one without video capabilities gets null for all
            // six video rows.
            val codecData = CodecInfo(
                buildNameInfo(),
                buildEncoderInfo(),
                buildTypeInfo(),
                if (hasAudioCapabilities()) buildAudioBitrateInfo() else null,
                if (hasAudioCapabilities()) buildAudioChannelInfo() else null,
                if (hasVideoCapabilities()) buildVideoBitrateInfo() else null,
                if (hasVideoCapabilities()) buildVideoHeightAlignmentInfo() else null,
                if (hasVideoCapabilities()) buildVideoWidthAlignmentInfo() else null,
                if (hasVideoCapabilities()) buildVideoFrameRatesInfo() else null,
                if (hasVideoCapabilities()) buildVideoHeightsInfo() else null,
                if (hasVideoCapabilities()) buildVideoWidthsInfo() else null
            )

            codecDataList.add(codecData)
        }
    }

    /**
     * Selects the codec at the given index and loads its capabilities
     *
     * @param index selected codec
     */
    private fun selectCodec(index: Int) {
        codecInfo = codecInfos[index]

        // Order matters: the codec capabilities need codecInfo set above, and the audio and video
        // steps read the codecCapabilities this call stores.
        loadCodecCapabilities()
        loadAudioCapabilities()
        loadVideoCapabilities()
    }

    /**
     * Load and initialize the codecs class
     */
    fun load() {
        // Fetches a fresh codec list on each call, then rebuilds codecDataList from it.
        codecInfos = fetchCodecInfos()
        populateCodecList()
    }
}
