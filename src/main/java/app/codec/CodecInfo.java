package app.codec;

import app.model.Document;
import app.model.TitledEntry;

public final class CodecInfo extends TitledEntry {
    private final Document codecName;
    private final Document encoderFlag;
    private final Document type;
    private final Document audioBitrateRange;
    private final Document audioInputChannels;
    private final Document videoBitrateRange;
    private final Document videoHeightAlignment;
    private final Document videoWidthAlignment;
    private final Document videoFrameRates;
    private final Document videoHeights;
    private final Document videoWidths;

    public CodecInfo(Document name, Document isEncoder,
                     Document type, Document audioBitrateRange, Document audioInputChannels, Document videoBitrateRange,
                     Document videoHeightAlignment, Document videoWidthAlignment,
                     Document videoFrameRates, Document videoHeights, Document videoWidths) {

        // name must not be null, because its content is read without a check. A null type, or a
        // type with null content, gives an empty string for the parent's title. The icon is
        // always 0.
        super(0, type != null && type.getContent() != null ? type.getContent() : "", name.getContent());

        this.codecName = name;
        this.encoderFlag = isEncoder;
        this.type = type;
        this.audioBitrateRange = audioBitrateRange;
        this.audioInputChannels = audioInputChannels;
        this.videoBitrateRange = videoBitrateRange;
        this.videoHeightAlignment = videoHeightAlignment;
        this.videoWidthAlignment = videoWidthAlignment;
        this.videoFrameRates = videoFrameRates;
        this.videoHeights = videoHeights;
        this.videoWidths = videoWidths;
    }
}
