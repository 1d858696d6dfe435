/*
 * Completes a TaskEvidence fragment after it is created, using four values from providers: the
 * child fragment injector, its presenter, the user repository and a task repository. The first
 * three go through the setters of DaggerFragment and of the DaggerBaseFragment base class. The
 * task repository is assigned by this class's own injectTaskRepository, because that field belongs
 * to TaskEvidence itself. Values are fetched only when injectMembers runs.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskEvidence_MembersInjector implements MembersInjector<TaskEvidence> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the TaskEvidencePresent stored in the base fragment's presenter field.
   */
  private final Provider<TaskEvidencePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskEvidence_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskEvidencePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<TaskEvidence> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskEvidencePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskEvidence_MembersInjector(
        childFragmentInjectorProvider,
        mPresentProvider,
        userRepositoryProvider,
        taskRepositoryProvider);
  }

  /**
   * Base-class fields are set before the fragment's own taskRepository, in the order the calls
   * appear.
   */
  @Override
  public void injectMembers(TaskEvidence instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so taskRepository has to stay accessible from
   * this package.
   */
  public static void injectTaskRepository(TaskEvidence instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
