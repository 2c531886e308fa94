package it.testdata;

/** Facts about the test instance's data. */
public interface TestData {

    interface Projects {

        interface NonExisting {
            long ID = -1;
        }
    }
}
