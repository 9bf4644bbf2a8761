/*
 * Checks BuildScriptHost.runBuildScript against real directories in a temporary folder. Each test
 * writes a project layout, lets runBuildScript create the projects and run the build script, then
 * inspects the projects or the returned task. Most tests use a root named demo whose
 * settings.gradle includes :app, so the script is checked on a root and one subproject. The clean
 * tests run the returned task through BuildScriptHost.execute and look at what remains on disk.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.artifacts.dsl.DefaultRepositoryHandler;
import org.gradle.api.tasks.Delete;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BuildScriptHostTest {
    
    /**
     * JUnit gives each test a fresh folder, so the fixed names demo and plain never collide
     * between tests.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();
    
    private File projectWithSubproject() throws Exception {
        File dir = temporaryFolder.newFolder("demo");
        // Only the second line matches INCLUDE; PROJECT_PATH drops the leading colon, so
        // runBuildScript creates one subproject named app in demo/app.
        Files.write(new File(dir, "settings.gradle").toPath(), Arrays.asList("rootProject.name = 'demo'", "include ':app'"));
        return dir;
    }
    
    private static Project subproject(Project root) {
        // Fails first if settings parsing produced no subproject or several, so next() below
        // returns the app project.
        assertEquals(1, root.getSubprojects().size());
        return root.getSubprojects().iterator().next();
    }
    
    @Test
    public void extSetsBothCompatibilitiesSeenFromRootAndSubproject() throws Exception {
        Project root = BuildScriptHost.runBuildScript(projectWithSubproject()).getProject();
        for (Project project : Arrays.asList(root, subproject(root))) {
            // BigDecimal.equals also compares scale, so the value must be exactly 1.8, not 1.80 or
            // a Double.
            assertEquals(new BigDecimal("1.8"), project.property("sourceCompatibility"));
            assertEquals(new BigDecimal("1.8"), project.property("targetCompatibility"));
        }
    }
    
    @Test
    public void allprojectsGivesEveryProjectTheThreeRepositoriesInOrder() throws Exception {
        Project root = BuildScriptHost.runBuildScript(projectWithSubproject()).getProject();
        // List equality checks order as well as names and URLs, so a reordered or extra repository
        // fails.
        List<String> expected = Arrays.asList(
                "Google " + ArtifactRepositoryContainer.GOOGLE_URL,
                "MavenRepo " + ArtifactRepositoryContainer.MAVEN_CENTRAL_URL,
                "BintrayJCenter " + DefaultRepositoryHandler.BINTRAY_JCENTER_URL);
        for (Project project : Arrays.asList(root, subproject(root))) {
            List<String> actual = new ArrayList<>();
            for (ArtifactRepository repository : project.getRepositories()) {
                actual.add(repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
            }
            assertEquals(expected, actual);
        }
    }
    
    @Test
    public void cleanDeletesOnlyTheRootBuildDirectory() throws Exception {
        File dir = projectWithSubproject();
        File nested = new File(dir, "build/classes/Main.class");
        File subprojectBuild = new File(dir, "app/build/out.txt");
        File other = new File(dir, "src/Main.java");
        for (File file : Arrays.asList(nested, subprojectBuild, other)) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), "x".getBytes());
        }
        
        Task clean = BuildScriptHost.runBuildScript(dir);
        assertEquals("clean", clean.getName());
        assertTrue(clean instanceof Delete);
        BuildScriptHost.execute(clean);
        
        // The whole root build directory must be gone, not merely emptied.
        assertFalse(new File(dir, "build").exists());
        // The subproject's build directory lies outside the root build directory and must survive.
        assertTrue(subprojectBuild.exists());
        assertTrue(other.exists());
    }
    
    @Test
    public void cleanWithoutBuildDirectoryDoesNothing() throws Exception {
        File dir = temporaryFolder.newFolder("plain");
        File other = new File(dir, "README");
        Files.write(other.toPath(), "x".getBytes());
        
        Task clean = BuildScriptHost.runBuildScript(dir);
        assertTrue(clean.getProject().getSubprojects().isEmpty());
        // With nothing to delete, execution must not throw, and the listing below must show the
        // README as the only entry.
        BuildScriptHost.execute(clean);
        
        assertFalse(new File(dir, "build").exists());
        assertEquals(Arrays.asList(other), Arrays.asList(dir.listFiles()));
    }
}
