/*
 * Starts a local SOAP endpoint on a free port that stores uploads into a temporary folder, and
 * points the client at its WSDL before any test touches UploadService. Each test writes a small
 * data file, uploads it either through ImportArgs.main or through the generated client API, and
 * then checks the folder. An upload counts as stored when some file in the folder holds the same
 * bytes. Both tests share that one folder and endpoint, so the checks look for matching content
 * rather than a fixed file count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.nornenor.ccr.oit.labmatrix.radiology.client.UploadService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.ws.soap.MTOMFeature;

import org.junit.BeforeClass;
import org.junit.Test;

// Runs both jobs against the stand-in import server in stubs/.
public class UploadTest {

    private static Path folder;
    private static String wsdl;

    @BeforeClass
    public static void startStandIn() throws Exception {
        folder = Files.createTempDirectory("uploads");
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed so the endpoint can bind that
        // port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        UploadServiceStub.main(new String[] {String.valueOf(port), folder.toString(), "alice", "secret"});
        wsdl = "http://localhost:" + port + "/RadiologyImport/UploadService?wsdl";
        System.setProperty("upload.wsdl", wsdl); // read once, when UploadService is loaded
    }

    private static Path dataFile(String text) throws Exception {
        Path file = Files.createTempFile("data", ".csv");
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static boolean stored(Path file) throws Exception {
        byte[] expected = Files.readAllBytes(file);
        // Stored files get random names, so the test can only match an upload by its full byte
        // content against every file in the folder.
        for (File each : folder.toFile().listFiles()) {
            if (Arrays.equals(expected, Files.readAllBytes(each.toPath()))) {
                return true;
            }
        }
        return false;
    }

    private static String runImportArgs(String... args) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on so everything ImportArgs prints reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            ImportArgs.main(args);
        } finally {
            // The real stdout comes back even if main throws, so later tests still print normally.
            System.setOut(original);
        }
        return out.toString();
    }

    @Test
    public void importArgsUploadsWithRightPasswordOnlyAndPrintsUsageOtherwise() throws Exception {
        Path data = dataFile("patient,study\n1,CT\n");
        String out = runImportArgs("alice", "secret", data.toString());
        assertTrue(stored(data));
        assertTrue(out.contains("Data in " + data + " has been imported into Labmatrix"));

        // The count is taken just before the wrong-password run, so it also covers files that the
        // other test may already have stored.
        int count = folder.toFile().list().length;
        out = runImportArgs("alice", "wrong", dataFile("2,MR\n").toString());
        assertFalse(out.contains("has been imported"));
        assertEquals(count, folder.toFile().list().length);

        out = runImportArgs("alice", "secret");
        // trim drops the line ending that println adds.
        assertEquals("Please include Labmatrix user name, password, and file to be uploaded as arguments", out.trim());
    }

    @Test
    public void clientApiUploadsWithMtom() throws Exception {
        Path data = dataFile("3,XR\n");
        // MTOM sends the file as a binary attachment instead of inline base64 text.
        new UploadService(new URL(wsdl)).getUploadServiceImplPort(new MTOMFeature())
                .uploadFile("alice", "secret", new DataHandler(new FileDataSource(data.toFile())));
        assertTrue(stored(data));
    }
}
