// Stand-in for the import server, for runs and tests on this machine: it is not the real server.
// It publishes UploadSEI at http://localhost:PORT/RadiologyImport/UploadService (WSDL at ?wsdl),
// accepts one user name and password, and stores each uploaded file in a folder.
import gov.nornenor.ccr.oit.labmatrix.radiology.client.UploadSEI;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

@WebService(endpointInterface = "gov.nornenor.ccr.oit.labmatrix.radiology.client.UploadSEI",
        serviceName = "UploadService", portName = "UploadServiceImplPort",
        targetNamespace = "http://radiology.labmatrix.oit.ccr.nornenor.gov/")
public class UploadServiceStub implements UploadSEI {

    private final Path folder;
    private final String acceptedUserName;
    private final String acceptedPassword;

    public UploadServiceStub(Path folder, String acceptedUserName, String acceptedPassword) {
        this.folder = folder;
        this.acceptedUserName = acceptedUserName;
        this.acceptedPassword = acceptedPassword;
    }

    // arguments: PORT FOLDER USER PASSWORD
    public static void main(String[] args) throws Exception {
        Path folder = Files.createDirectories(Paths.get(args[1]));
        String address = "http://localhost:" + args[0] + "/RadiologyImport/UploadService";
        Endpoint.publish(address, new UploadServiceStub(folder, args[2], args[3]));
        System.out.println("Stand-in import server at " + address + "?wsdl, storing into " + folder);
    }

    @Override
    public void uploadFile(String userName, String password, DataHandler file) {
        if (!acceptedUserName.equals(userName) || !acceptedPassword.equals(password)) {
            throw new WebServiceException("Wrong user name or password");
        }
        try (InputStream in = file.getInputStream()) {
            Path stored = Files.createTempFile(folder, "upload-", ".dat");
            long bytes = Files.copy(in, stored, StandardCopyOption.REPLACE_EXISTING);
            System.out.println(userName + " uploaded " + bytes + " bytes into " + stored.getFileName());
        } catch (IOException e) {
            throw new WebServiceException(e);
        }
    }
}
