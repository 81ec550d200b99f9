package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * Latest app version (GET MlbVersion/MlbVersion_FindMlbVersionInfo); note holds the release
 * notes, one line per entry.
 */
public class VersionInfo {
    private String version;
    private List<String> note;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getNote() {
        return note;
    }

    public void setNote(List<String> note) {
        this.note = note;
    }

    public String getUrl() {
        return url;
    }
}
