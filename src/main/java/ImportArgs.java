/*
 * Uploads one file named on the command line to the Labmatrix upload web service: it builds the
 * service client, gets its port proxy, wraps the file in a DataHandler and sends it with the user
 * name and password.
 */
import gov.nornenor.ccr.oit.labmatrix.radiology.client.UploadSEI;
import gov.nornenor.ccr.oit.labmatrix.radiology.client.UploadService;

import java.io.File;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;

//this simple main class is for importing a single data file
public class ImportArgs {
    public static void main(String args[]){
        try {

            // Exactly three arguments are accepted, in the order user name, password, file path;
            // any other count only prints the usage line.
            if(args.length==3){
                String userName=args[0];
                String password= args[1];
                String dataFileName=args[2];

                UploadService uploadService=new UploadService();
                UploadSEI uploadStub = uploadService.getUploadServiceImplPort();
                DataSource dataSource= new FileDataSource(new File(dataFileName));
                DataHandler dataHandler= new DataHandler(dataSource);
                uploadStub.uploadFile(userName, password, dataHandler);
                System.out.println("Data in " + dataFileName + " has been imported into Labmatrix");
            }else{
                System.out.println("Please include Labmatrix user name, password, and file to be uploaded as arguments");
            }

        } catch (Exception e) {
            // Failures are only printed, so main still returns normally after an error.
            e.printStackTrace();
        }
    }
}
