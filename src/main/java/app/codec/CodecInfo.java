package app.codec;

import app.model.Document;
import app.model.TitledEntry;

public final class CodecInfo extends TitledEntry {
    private final Document codecName;
    private final Document encoderFlag;
    private final Document version;
    private final Document profile;
    private final Document level;
    private final Document bitrate;
    private final Document sampleRate;
    private final Document channels;
    private final Document format;
    private final Document extras;
    private final Document flags;

    public CodecInfo(Document name, Document isEncoder,
                     Document version, Document profile, Document level, Document bitrate,
                     Document sampleRate, Document channels,
                     Document format, Document extras, Document flags) {

        // name must not be null, because its content is read without a check. A null version, or a
        // version with null content, gives an empty string for the parent's title. The icon is
        // always 0.
        super(0, version != null && version.getContent() != null ? version.getContent() : "", name.getContent());

        this.codecName = name;
        this.encoderFlag = isEncoder;
        this.version = version;
        this.profile = profile;
        this.level = level;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.format = format;
        this.extras = extras;
        this.flags = flags;
    }
}
