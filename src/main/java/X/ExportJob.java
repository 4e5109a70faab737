package X;

/** One export: its id and the files it reads and writes. */
public final class ExportJob {
    public final String id;
    public final String inputPath;
    public final String outputPath;

    public ExportJob(String id, String inputPath, String outputPath) {
        this.id = id;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
