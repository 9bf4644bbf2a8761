import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.UnknownTaskException;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for "gradle -p DIR TASK...": creates the projects of DIR, runs the root build
 * script on the root project, then runs the named tasks of the root project.
 */
public class BuildScriptHost {
    /**
     * Takes the rest of an include line, with or without a parenthesis: "include ':app', ':lib'"
     * gives "':app', ':lib'".
     */
    private static final Pattern INCLUDE = Pattern.compile("include\\s*\\(?(.*)");
    /**
     * Each quoted path, with its leading colon dropped: "':app'" gives "app".
     */
    private static final Pattern PROJECT_PATH = Pattern.compile("['\"]:?([^'\"]+)['\"]");
    
    public static void main(String[] args) throws Exception {
        Task clean = runBuildScript(new File(args[0]).getAbsoluteFile());
        Project root = clean.getProject();
        
        // ProjectBuilder's own extra property is not the script's.
        for (Map.Entry<String, Object> entry : root.getExtensions().getExtraProperties().getProperties().entrySet()) {
            if (!entry.getKey().equals("ProjectBuilder.stoppable")) {
                System.out.println(entry.getKey() + " = " + entry.getValue());
            }
        }
        for (Project project : root.getAllprojects()) {
            System.out.println("project " + project.getPath());
            for (ArtifactRepository repository : project.getRepositories()) {
                // Every repository is taken to be a Maven one; any other kind throws
                // ClassCastException.
                System.out.println("    " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
            }
        }
        
        // Arguments after the directory are task names, run in the given order; the first unknown
        // name exits with status 1 after the earlier tasks have run.
        for (int i = 1; i < args.length; i++) {
            Task task;
            try {
                task = root.getTasks().getByName(args[i]);
            } catch (UnknownTaskException e) {
                System.err.println(e.getMessage());
                System.exit(1);
                // Never reached, but needed so task is definitely assigned below.
                return;
            }
            System.out.println("> Task " + task.getPath());
            execute(task);
        }
    }
    
    /**
     * Executes the task's actions in order, as Gradle does when it runs the task.
     */
    static void execute(Task task) {
        // Runs no dependencies and does no up-to-date check; only the actions themselves take
        // effect.
        for (Action<? super Task> action : task.getActions()) {
            action.execute(task);
        }
    }
    
    /**
     * Creates the root project of dir and each subproject that its settings.gradle includes, then
     * runs the build script on the root and returns what run() returns: the task "clean".
     */
    static Task runBuildScript(File dir) throws Exception {
        Project root = ProjectBuilder.builder().withProjectDir(dir).withName(dir.getName())
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle")).build();
        File settings = new File(dir, "settings.gradle");
        // Without settings.gradle the root is the only project.
        if (settings.isFile()) {
            for (String line : Files.readAllLines(settings.toPath())) {
                // Only a line that starts with include after trimming is read, so paths on its
                // continuation lines are not seen.
                Matcher include = INCLUDE.matcher(line.trim());
                if (include.matches()) {
                    Matcher path = PROJECT_PATH.matcher(include.group(1));
                    while (path.find()) {
                        // Each path becomes a direct child of the root, with its directory under
                        // dir: ':app' gives dir/app.
                        ProjectBuilder.builder().withParent(root).withName(path.group(1))
                                .withProjectDir(new File(dir, path.group(1))).build();
                    }
                }
            }
        }
        
        // Subprojects are built first so that the script's allprojects blocks reach them too.
        BuildScript script = new BuildScript();
        script.init(root, ((ProjectInternal) root).getServices());
        return (Task) script.run();
    }
}
